// Stand-in for the absent host: the job file's config values, read by the host stand-in's config accessors.
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The config values of the job file, one key a value. Key names:
 * <ul>
 * <li>A {@code SysConfigAccessor} getter reads the key named like the getter without its get/is
 * prefix, then its arguments joined with "." ({@code getCountryInvoiceLimit("IT")} reads
 * {@code CountryInvoiceLimit.IT}; {@code isInvoicingEnabled()} reads {@code InvoicingEnabled}).
 * Lists are comma-separated.</li>
 * <li>{@code ConfigurationMgr.getHelper()} reads the config path joined with "/", e.g.
 * {@code Store/SystemConfig/FiscalConfig/Country/Br/NfeConfig/AuthMethodCode}; a list of map
 * entries is written {@code key=value;key=value}.</li>
 * <li>{@code Hardware.FISCAL}: comma-separated ids of the fiscal devices that
 * {@code IHardwareMgr.getDevices("FISCAL")} lists (any other type: {@code Hardware.<type>});
 * {@code Hardware.FiscalPrinterPresent}: true when {@code HardwareMgr.isFiscalPrinterPresent()}
 * finds the fiscal printer connected.</li>
 * <li>{@code ExportFolder}: the folder of exported files ({@code FileOperationsHelper}), by default {@code Export};
 * {@code ExportFolderSuffixes}: its folders' suffixes by key ({@code key=suffix}, one a line); {@code FileExportRetainDays}: the
 * days an exported file is kept before the purge (0 by default: no purge).</li>
 * <li>{@code DataDir}: the host data folder ({@code FileUtils.toXstoredataFile}); where the job names none, the start
 * makes a new one under the system temp folder for the run and removes it after.</li>
 * <li>{@code ExchangeRate.<base>.<target>}: units of the target currency for one unit of the base
 * currency ({@code ExchangeRateHelper.getExchangeRate}), e.g. {@code ExchangeRate.MXN.USD}.</li>
 * <li>{@code Version}: the host version ({@code Version.getShortBaseVersion}), by default
 * {@code 1.0.0}; {@code SchemaVersion.<scope>}: the database schema version of a scope.</li>
 * <li>Tax tables ({@code TaxHelper}): {@code TaxLocation.<retail location id>} = the store's tax
 * location id; {@code TaxGroup.<group>} = {@code name;description}; {@code
 * TaxGroupRule.<group>.<tax location>.<rule sequence>} = {@code taxTypeCode;fiscalTaxId;percent[;taxAuthorityId]}
 * (the percent a fraction, 0.23); {@code TaxSystemType} (XSTORE); {@code TaxStrategy.<tax type code>}: the class of that
 * type's tax strategy ({@code TaxStrategyFactory}, the VAT one by default); {@code TaxCalculators}: the classes of the tax
 * steps run on the transaction's lines after a sale line is taxed (comma-separated, in turn; none by default).</li>
 * <li>{@code TenderUserSettings.<security group>.<tender id>.<usage>}: the group's over-tender limit for the tender
 * ({@code TenderHelper.getTenderSettings}); {@code AddressDataSource}: the class of the postal code data source;
 * {@code FormatDisplay.<key>} (or {@code .<language tag>}): a display format of the translation bundles; {@code Mail.SmtpHost},
 * {@code Mail.SmtpPort}, {@code Mail.From}: the mail server the e-mail workers send to (set by {@code HostMailServer}).</li>
 * <li>{@code ApplicationType}: {@code POS} (default) or {@code MOBILE_SERVER} (the tax-free form then opens in the mobile client's browser); {@code ExternalAppHandler.<app>}: the class that turns an outside application's call back into an action ({@code HostBrowser}); {@code LocalCurrencyId} (USD);
 * {@code LocalCurrencyScale} (2); {@code RoundingMethod} (a RoundingMode name, HALF_UP); {@code Locale} or {@code Locale.<context>} (a
 * language tag); {@code KeyedText.<code>.<subcode>}; {@code Workstations.<retail location id>}
 * (comma-separated); {@code ShowPriceOnGiftReceipt}, {@code EncodedPriceOnGiftReceipt},
 * {@code TestHarnessRunning} (true/false); {@code RcptIterator.<source class simple name>}: the iterator that lays out
 * the receipt the receipt builder makes of such a source; {@code RcptCopyRule.<source class simple name>}: the copy rule
 * (class) the receipt builder checks on such a source first, no receipt where it does not apply, its parameters
 * {@code RcptCopyRule.<source class simple name>.<parameter>}; {@code TransDate} (yyyy-MM-dd): the day the transaction date
 * provider gives, else now.</li>
 * <li>{@code Sequence.<name>.Last}: the last value {@code SequenceFactory} gave of a sequence (0 before the first).</li>
 * <li>{@code WorkstationState.<retail location id>.<workstation id>}: OPEN or CLOSED (default) for
 * {@code SystemCycleHelper}; {@code WorkstationOpenTransaction}, {@code WorkstationCloseTransaction},
 * {@code RetailLocationCloseTransaction} (true/false): whether the host records those transactions;
 * {@code LocalCurrencyTenderId} (EUR_CURRENCY); {@code TenderType.<type code>.<property>};
 * {@code ReasonCodes.<type>} ({@code CODE=Description;...}); {@code CustomerVersion}.</li>
 * <li>Germany: {@code DeTseStartDate} (yyyy-MM-dd, the TSE is off without it), {@code DeTseNewType}
 * (EPSON), {@code DeEpsonTseSocketConnectionTimeout} and {@code DeTseStartThreadTimeout} (ms),
 * {@code CountryTransactionListener} (the listener class the host runs, e.g. DeTransactionListener);
 * the Epson TSE stand-in's {@code EpsonTse.Port} (a free one by default; the server sets {@code EpsonTse.Address}), {@code EpsonTse.RegisteredClients},
 * {@code EpsonTse.SecretKey}, {@code EpsonTse.Puk}/{@code AdminPin}/{@code TimeAdminPin},
 * {@code EpsonTse.Initialized}, {@code EpsonTse.CertificateValidDays} (days from now, 1000),
 * {@code EpsonTse.StartedTransactions} (client:number,...).</li>
 * <li>Authorization ({@code AuthFactory}): {@code AuthProcess.<method>}, {@code AuthCommunicator.<method>},
 * {@code AuthRequest.<method>.<type>} (class names), {@code AuthReceiveTimeoutMillis} (30000);
 * {@code EftLink.CardType}: the card brand the payment-terminal stand-in reads; {@code EftLink.CardPan}, {@code .CardExpiry},
 * {@code .PaymentProvider}, {@code .CardCountry}: the cards it reads ({@code HostEftTerminal}). {@code States.<country>}:
 * {@code code=name;code=name} ({@code StateCache}).</li>
 * </ul>
 */
public final class HostConfig {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private HostConfig() {
    }

    /** Replaces the config values with the given ones. */
    public static void load(Map<String, String> argValues) {
        VALUES.clear();
        argValues.forEach((k, v) -> {
            if (v != null) {
                VALUES.put(k, v);
            }
        });
    }

    /** The value of a key, or null. */
    public static String get(String argKey) {
        return VALUES.get(argKey);
    }

    public static String get(String argKey, String argDefault) {
        return VALUES.getOrDefault(argKey, argDefault);
    }

    public static void set(String argKey, String argValue) {
        if (argValue == null) {
            VALUES.remove(argKey);
        }
        else {
            VALUES.put(argKey, argValue);
        }
    }

    /** The keys that start with the prefix, sorted. */
    public static List<String> keys(String argPrefix) {
        return VALUES.keySet().stream().filter(k -> k.startsWith(argPrefix)).sorted().collect(Collectors.toList());
    }
}
