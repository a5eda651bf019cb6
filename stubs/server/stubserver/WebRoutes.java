package stubserver;

/** Stub-server endpoints of the web container and H5 bridge. */
public class WebRoutes implements Routes {
    @Override
    public void register(StubServer server) {
    }
}
