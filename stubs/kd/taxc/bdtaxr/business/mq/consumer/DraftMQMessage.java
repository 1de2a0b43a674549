// Stand-in for the base tax app's draft generation message.
package kd.taxc.bdtaxr.business.mq.consumer;

import java.util.Date;

public class DraftMQMessage {
    private Long org;
    private String category;
    private Date executeTime;
    private long userid;

    public void setOrg(Long org) {
        this.org = org;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
