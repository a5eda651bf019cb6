package stubserver;

/** Stub-server endpoints of the screens of the older layer. */
public class LegacyRoutes implements Routes {
    @Override
    public void register(StubServer server) {
    }
}
