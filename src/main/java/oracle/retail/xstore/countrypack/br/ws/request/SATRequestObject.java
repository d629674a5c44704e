/*
 * Request for SAT device calls: status query, log extraction, block and unblock. Each payload is
 * held in its own field and is null until its setter runs. None of the setters clears the others,
 * so several payloads can be set at once. Unlike the NFe requests, it carries no POS transaction
 * or fiscal record.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.service.req.IServiceRequest;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.BlockDevice;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ExtractLogs;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetDeviceStatus;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.UnBlockDevice;

/**
 * Request object for SAT device web service calls.
 * 
 */
public class SATRequestObject implements IServiceRequest {

    /**
     * Status query payload, returned by getDeviceStatus.
     */
    private GetDeviceStatus _deviceStatus;
    /**
     * Log extraction payload; null unless setExtractLogs was called.
     */
    private ExtractLogs _extractLogs;
    /**
     * Block payload; independent of the unblock field below.
     */
    private BlockDevice _blockDevice;
    /**
     * Unblock payload; setting it does not clear the block payload.
     */
    private UnBlockDevice _unBlockDevice;

    /**
     * Accessor
     * 
     * @return the BlockDevice
     */
    public BlockDevice getBlockDevice() {
        return _blockDevice;
    }

    /**
     * Accessor
     * 
     * @return the DeviceStatus
     */
    public GetDeviceStatus getDeviceStatus() {
        return _deviceStatus;
    }

    /**
     * Accessor
     * 
     * @return the ExtractLogs
     */
    public ExtractLogs getExtractLogs() {
        return _extractLogs;
    }

    /**
     * Accessor
     * 
     * @return the UnBlockDevice
     */
    public UnBlockDevice getUnBlockDevice() {
        return _unBlockDevice;
    }

    /**
     * Mutator
     */
    public void setBlockDevice(BlockDevice argBlockDevice) {
        _blockDevice = argBlockDevice;
    }

    /**
     * Mutator
     */
    public void setDeviceStatus(GetDeviceStatus argDeviceStatus) {
        _deviceStatus = argDeviceStatus;
    }

    /**
     * Mutator
     */
    public void setExtractLogs(ExtractLogs argExtractLogs) {
        _extractLogs = argExtractLogs;
    }

    /**
     * Mutator
     */
    public void setUnBlockDevice(UnBlockDevice argUnBlockDevice) {
        _unBlockDevice = argUnBlockDevice;
    }

}
