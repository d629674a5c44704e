package oracle.retail.xstore.countrypack.br.sat.mapping;

/**
 * A command to the SAT device, sent as a file in standalone mode or as the body of the device
 * calls of the fiscal middleware: LOCK blocks the device (BloquearSAT), UNLOCK unblocks it
 * (DesbloquearSAT), STATUS asks its operational status (ConsultarStatusOperacional) and LOG
 * extracts its logs (ExtrairLogs). The command carries the store's CNPJ.
 */
public class SatCommandMapper extends AbstractStandaloneSatXmlMapper {

    private final String command_;

    public SatCommandMapper(String argType) {
        super("STANDALONE_" + argType);
        switch (argType) {
            case "LOCK":
                command_ = "BloquearSAT";
                break;
            case "UNLOCK":
                command_ = "DesbloquearSAT";
                break;
            case "STATUS":
                command_ = "ConsultarStatusOperacional";
                break;
            default:
                command_ = "ExtrairLogs";
                break;
        }
    }

    @Override
    public String toXmlString() {
        return new StringBuilder("<").append(command_).append("><Cnpj>").append(getCnpj()).append("</Cnpj></")
                .append(command_).append(">").toString();
    }
}
