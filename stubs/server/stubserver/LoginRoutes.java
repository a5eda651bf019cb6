package stubserver;

/** Stub-server endpoints of the start, log in, session (jobs J3-J5). */
public class LoginRoutes implements Routes {
    @Override
    public void register(StubServer server) {
    }
}
