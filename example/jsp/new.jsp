<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:new/>
</body></html>
