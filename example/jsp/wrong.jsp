<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:connect user="_SYSTEM" password="wrong" namespace="SAMPLES" host="127.0.0.1" port="1972"/>
<p>Connected.</p>
</body></html>
