// Stand-in for the platform's request context: the current user.
package kd.bos.context;

public class RequestContext {
    private long currUserId;

    public long getCurrUserId() {
        return currUserId;
    }

    public void setCurrUserId(long currUserId) {
        this.currUserId = currUserId;
    }
}
