<%@ taglib uri="/selberix-jsp" prefix="db" %>
<html><body>
<db:disconnect/>
<p>Disconnected.</p>
</body></html>
