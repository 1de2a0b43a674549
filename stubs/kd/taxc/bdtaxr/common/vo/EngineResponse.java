// Stand-in for the base tax app's engine response.
package kd.taxc.bdtaxr.common.vo;

public class EngineResponse {
}
