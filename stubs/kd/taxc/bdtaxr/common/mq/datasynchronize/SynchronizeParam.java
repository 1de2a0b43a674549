// Stand-in for the base tax app's data synchronization parameter.
package kd.taxc.bdtaxr.common.mq.datasynchronize;

public class SynchronizeParam {
}
