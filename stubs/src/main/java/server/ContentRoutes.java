// Stand-in for the media host of the app's markdown pages (about, terms, privacy, FAQ): serves the
// tenant's documents from the seed's "appMedia" at tenants/{tenantId}/app_media/{name}, as text.
package server;

import com.google.gson.JsonElement;

import server.StubServer.ApiError;
import server.StubServer.Req;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(StubServer s) {
        s.on("GET", "tenants/{}/app_media/{}", ContentRoutes::appMedia);
    }

    static Object appMedia(Req r) {
        JsonElement page = r.state.tenant.has("appMedia") ? r.state.tenant.getAsJsonObject("appMedia").get(r.param(1)) : null;
        if (!r.state.tenantId.equals(r.param(0)) || page == null) {
            throw new ApiError(404, "NotFound", "No document " + r.param(1));
        }
        return new StubServer.Text(page.getAsString());
    }
}
