package stubserver;

/** Stub-server endpoints of the me tab and its screens. */
public class MeRoutes implements Routes {
    @Override
    public void register(StubServer server) {
    }
}
