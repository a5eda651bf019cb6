package stubserver;

/** Stub-server endpoints of the sales and team tabs. */
public class SalesTeamRoutes implements Routes {
    @Override
    public void register(StubServer server) {
    }
}
