<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:set/>
</body></html>
