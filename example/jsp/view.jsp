<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:dump/>
<p><a href="index.jsp">Back</a></p>
</body></html>
