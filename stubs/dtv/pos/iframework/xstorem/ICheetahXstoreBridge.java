// Stand-in for the absent host: the link between the register and its mobile client.
package dtv.pos.iframework.xstorem;

import com.micros_retail.xm.cheetah.data.SpecialInstruction;

public interface ICheetahXstoreBridge {
    /** The data sent to the client with the next answer. */
    ClientData getData();

    /** What the client is sent. */
    class ClientData {
        private SpecialInstruction _specialInstruction;

        public SpecialInstruction getSpecialInstruction() {
            return _specialInstruction;
        }

        public void setSpecialInstruction(SpecialInstruction argInstruction) {
            _specialInstruction = argInstruction;
        }
    }
}
