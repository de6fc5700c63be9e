<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:connect user="_SYSTEM" password="SYS" namespace="SAMPLES" host="127.0.0.1" port="1972"/>
<p>Connected to SAMPLES. Persons: <db:count table="Sample.Person" useHistory="true"/></p>
<form action="view.jsp"><input type="hidden" name="classname" value="Sample.Person">
Person: <db:list table="Sample.Person" property="ID"/> <button type="submit">Show</button></form>
<form action="history.jsp">
States: <db:list table="Sample.Person" property="Home_State" multiple="true" none="false" useHistory="true"/> <button type="submit">Push a view</button></form>
<p>Favorite colors: <db:childlist table="Sample.Person" property="FavoriteColors"/></p>
<p>History: <db:historylist table="Sample.Person"/></p>
<p><a href="new.jsp?classname=Sample.Person">New person</a> <a href="disconnect.jsp">Disconnect</a></p>
</body></html>
