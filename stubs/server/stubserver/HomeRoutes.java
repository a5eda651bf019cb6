package stubserver;

/** Stub-server endpoints of the home tab. */
public class HomeRoutes implements Routes {
    @Override
    public void register(StubServer server) {
    }
}
