/*
 * Declares the contract for synchronizing declaration data: an implementation takes a
 * SynchronizeParam and reports the outcome as an EngineResponse.
 */
package kd.taxc.tam.business.synchronize;

import kd.taxc.bdtaxr.common.mq.datasynchronize.SynchronizeParam;
import kd.taxc.bdtaxr.common.vo.EngineResponse;

public interface DataSynchronizeService {
    /**
     * 申报数据同步
     */
    EngineResponse dataSynchronize(SynchronizeParam param);
}
