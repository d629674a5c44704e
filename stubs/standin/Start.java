// Stand-in for the absent host: the start. It plays the host's part for one job file: sets up the
// host context, registers the DAO layer, creates each step through Spring, runs it and prints what came back.
package standin;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.data2.access.impl.DataModelFactoryCountryImpl;
import dtv.data2.access.impl.jdbc.JDBCAdapterMapCountryImpl;
import dtv.event.EventManager;
import dtv.event.IEventSource;
import dtv.pos.common.TransactionHelper;
import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.IDocElement;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.hardware.HardwareMgr;
import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.hardware.rcptsign.DtvRcptSignDevice;
import dtv.hardware.rcptsign.IDtvRcptSignDevice;
import dtv.hardware.types.HardwareType;
import dtv.pos.framework.IHasFlowEventListener;
import dtv.pos.framework.OpChainEventHelper;
import dtv.pos.customer.CustomerMaintenanceModel;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.check.IPreFlightCheck;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.IEditModelSetFieldFilter;
import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.op.Operation;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.framework.scope.XstoreTransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.util.config.IConfigObject;
import dtv.util.config.ParameterConfig;
import dtv.util.config.StringConfig;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.commons.io.output.TeeOutputStream;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.springframework.context.support.GenericXmlApplicationContext;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Usage: {@code java standin.Start jobs/<file>.json}. Tests call {@link #run(JsonNode)}.
 */
public final class Start {

    private static final AtomicInteger RUNS = new AtomicInteger();

    private final JsonNode _job;
    private final PrintStream _out;
    private final Connection _db;
    private final Map<String, Object> _records = new HashMap<>();
    /** The databases of the other data sources the seed names, by name. */
    private final Map<String, Connection> _sources = new HashMap<>();
    private final JsonNode _answers;
    private GenericXmlApplicationContext _spring;

    private Start(JsonNode argJob, PrintStream argOut, Connection argDb) {
        _job = argJob;
        _answers = argJob.path("answers").deepCopy();
        _out = argOut;
        _db = argDb;
    }

    public static void main(String[] args) throws Exception {
        run(new ObjectMapper().readTree(new File(args[0])));
        // The host ends with its run, background threads (a standalone NF-e processor's) included.
        System.exit(0);
    }

    /** Runs one job. What it prints, log lines included, goes to System.out and comes back as text. */
    public static String run(JsonNode argJob) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(new TeeOutputStream(console, buffer), true, UTF_8);
        System.setOut(out);
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:job" + RUNS.incrementAndGet())) {
            new Start(argJob, out, db).runJob();
        }
        finally {
            System.setOut(console);
        }
        return buffer.toString(UTF_8);
    }

    private void runJob() throws Exception {
        Map<String, String> config = new LinkedHashMap<>();
        _job.path("config").fields().forEachRemaining(e -> config.put(e.getKey(), e.getValue().asText()));
        // The host data folder (signature files...) goes with the run's own database: where the job names none, a new
        // one for the run, removed after it.
        File dataDir = config.containsKey("DataDir") ? null : java.nio.file.Files.createTempDirectory("xstoredata").toFile();
        if (dataDir != null) {
            config.put("DataDir", dataDir.getPath());
        }
        HostConfig.load(config);
        dtv.data2.access.status.StatusMgr.getInstance().clearListeners();
        _job.path("logLevels").fields().forEachRemaining(e -> Configurator.setLevel(e.getKey(), Level.valueOf(e.getValue().asText())));
        // System properties the code reads (the tax-free browser's command line...), for this run.
        Map<String, String> earlierProperties = new LinkedHashMap<>();
        _job.path("systemProperties").fields().forEachRemaining(e -> earlierProperties.put(e.getKey(), System.setProperty(e.getKey(), e.getValue().asText())));
        List<Closeable> servers = new ArrayList<>();
        for (JsonNode server : _job.path("servers")) {
            servers.add((Closeable)Class.forName(server.asText()).getDeclaredConstructor().newInstance());
            _out.println("server " + server.asText() + " started");
        }
        try {
            // Each run is a fresh host: the fiscal document types the beans of an earlier run registered are dropped.
            java.lang.reflect.Field documentTypes = oracle.retail.xstore.countrypack.common.FiscalDocumentType.class.getDeclaredField("values_");
            documentTypes.setAccessible(true);
            documentTypes.set(null, null);
            // and so are the French event categories.
            java.lang.reflect.Field eventCategories = oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogCategory.class.getDeclaredField("values_");
            eventCategories.setAccessible(true);
            eventCategories.set(null, null);
            _spring = new GenericXmlApplicationContext("classpath:countrypack-beans.xml");
            runJob(_spring.getBean(EventManager.class), _spring.getBean(XstoreTransactionScope.class));
        }
        finally {
            if (_spring != null) {
                _spring.close();
            }
            for (Closeable server : servers) {
                server.close();
            }
            for (Connection db : _sources.values()) {
                db.close();
            }
            if (dataDir != null) {
                dtv.util.FileUtils.deleteTree(dataDir);
            }
            earlierProperties.forEach((k, v) -> {
                if (v == null) {
                    System.clearProperty(k);
                } else {
                    System.setProperty(k, v);
                }
            });
        }
    }

    private void runJob(EventManager argEvents, XstoreTransactionScope argScope) throws Exception {
        try (Statement st = _db.createStatement()) {
            st.execute("RUNSCRIPT FROM 'classpath:/countrypack-schema.sql'");
        }
        DataFactory.setConnection(_db);
        DataFactory.register(new DataModelFactoryCountryImpl());
        DataFactory.register(new JDBCAdapterMapCountryImpl());
        DataFactory.setDependencies(_spring.getBean(IPersistenceDefaults.class), argEvents);
        for (JsonNode seed : _job.path("seed")) {
            insert(seed.has("dataSource") ? source(seed.get("dataSource").asText()) : _db, seed.get("table").asText(), seed.get("row"));
        }

        IEventSource flow = new IEventSource() {
            @Override
            public String toString() {
                return "flow";
            }
        };
        for (JsonNode name : _job.path("listeners")) {
            ((IHasFlowEventListener)create(name.asText())).registerEventListener(flow);
            _out.println("listener " + name.asText() + " registered");
        }
        IPosTransaction trans = null;
        if (_job.has("transaction")) {
            trans = (IPosTransaction)value(Object.class, _job.get("transaction"));
            argScope.setTransaction(trans);
            _out.println("transaction started: " + trans.getObjectIdAsString());
        }
        else {
            _out.println("no transaction in scope");
        }
        for (JsonNode original : _job.path("returnOriginals")) {
            _spring.getBean(ReturnManager.class).addOrigTransaction((IPosTransaction)value(Object.class, original));
        }
        if (_job.has("returnType")) {
            _spring.getBean(ReturnManager.class).setCurrentReturnType(
                dtv.pos.register.returns.ReturnType.valueOf(_job.get("returnType").asText()));
        }
        runSteps(_job.path("steps"));
        argEvents.post(flow, OpChainEventHelper.TRANS_LIFETIME_END, trans);
        if (trans != null) {
            // Saving a transaction stores the history of its vouchers (the tender helper of the bean file).
            _spring.getBean(dtv.pos.tender.TenderHelper.class).persistVoucherHistory(trans);
        }
        Map<String, List<String>> beforeStore = snapshot();
        TransactionHelper.getPersistables().persist();
        printChanges(beforeStore, snapshot());
        IPosTransaction inScope = argScope.getTransaction();
        argScope.setTransaction(null);
        _out.println("transaction ended");
        if (trans != null) {
            _out.println("transaction afterwards: " + trans);
        }
        if (inScope != null && inScope != trans) {
            // A transaction begun by a step (a post void) as it ended.
            _out.println("transaction in scope afterwards: " + inScope);
        }
        HostFiscalPrinter.printJournals(_spring.getBean(HardwareMgr.class), _out);
    }

    private void runSteps(JsonNode argSteps) throws Exception {
        runSteps(argSteps, false);
    }

    /** Runs the steps; in a chain (argChain) an op that ends in an error, or is left at an unanswered prompt, stops the chain. */
    private void runSteps(JsonNode argSteps, boolean argChain) throws Exception {
        // Each step's rows are told against the tables as the step before left them, so that a row a background
        // worker writes between two steps is told with the next.
        Map<String, List<String>> after = null;
        for (JsonNode step : argSteps) {
            if (argChain && (_lastStatus == OpStatus.ERROR_HALT || _leftWaiting)) {
                _out.println("  the chain stops");
                break;
            }
            _lastStatus = null;
            _leftWaiting = false;
            _out.println("== " + step);
            Map<String, List<String>> before = (after == null) ? snapshot() : after;
            try {
                runStep(step);
            }
            catch (Throwable ex) {
                _out.println("  THREW " + ex);
                for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
                    _out.println("    caused by " + cause);
                }
            }
            after = snapshot();
            printChanges(before, after);
        }
    }

    /** The status of the last response of the op run last, or null. */
    private OpStatus _lastStatus;

    /** Whether the op run last was left showing a prompt that the job does not answer. */
    private boolean _leftWaiting;

    private void runStep(JsonNode argStep) throws Exception {
        if (argStep.has("form")) {
            printForm(argStep.get("form").asText());
        }
        else if (argStep.has("create")) {
            Class<?> type = Class.forName(argStep.get("create").asText());
            Object record = DataFactory.createObject(type);
            setFields(record, argStep.path("fields"));
            for (Iterator<Map.Entry<String, JsonNode>> it = argStep.path("properties").fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> prop = it.next();
                if (prop.getValue().isNumber()) {
                    // a number is a decimal property (an amount)
                    ((IHasDataProperty<?>)record).setDecimalProperty(prop.getKey(), prop.getValue().decimalValue());
                }
                else if (prop.getValue().isBoolean()) {
                    ((IHasDataProperty<?>)record).setBooleanProperty(prop.getKey(), prop.getValue().asBoolean());
                }
                else {
                    ((IHasDataProperty<?>)record).setStringProperty(prop.getKey(), prop.getValue().asText());
                }
            }
            _records.put(argStep.get("as").asText(), record);
        }
        else if (argStep.has("persist")) {
            // "transaction": the transaction in scope where no record has that name, as the host stores it at its end.
            String name = argStep.get("persist").asText();
            IDataModel record = (IDataModel)(_records.containsKey(name) || !name.equals("transaction") ? _records.get(name)
                : _spring.getBean(XstoreTransactionScope.class).getTransaction());
            if (argStep.has("dataSource")) {
                DataFactory.keepInDataSource(record, argStep.get("dataSource").asText());
            }
            else {
                DataFactory.makePersistent(record);
            }
        }
        else if (argStep.has("read")) {
            String name = argStep.get("read").asText();
            IDataModel record = DataFactory.getObjectById(((IDataModel)_records.get(name)).getObjectId());
            _records.put(name, record);
            describe(record, "  ");
        }
        else if (argStep.has("sign")) {
            String[] kind = argStep.get("sign").asText().split("::");
            IDtvRcptSignDevice device = _spring.getBean(HardwareMgr.class).getDevice(HardwareType.forUse(kind[0], kind[1]), IDtvRcptSignDevice.class);
            if (!(device instanceof dtv.hardware.IDtvDevice) || !((dtv.hardware.IDtvDevice)device).isPresent()) {
                _out.println("  no receipt-signing device present" + ((device instanceof DtvRcptSignDevice) ? ": " + ((DtvRcptSignDevice)device).getMessages() : ""));
            }
            else {
                device.signTransaction(_spring.getBean(XstoreTransactionScope.class).getTransaction(), new HashMap<>());
                _out.println("  signed");
            }
        }
        else if (argStep.has("status")) {
            // A data source goes offline or comes back online: the host's status manager tells its listeners.
            dtv.data2.access.status.StatusMgr.getInstance().setDataSourceStatus(argStep.get("dataSource").asText(),
                dtv.data2.access.pm.PersistenceManagerStatus.valueOf(argStep.get("status").asText()));
        }
        else if (argStep.has("deviceEvent")) {
            // A device tells of a change (paper out...): the host posts it on the event source of the device's input.
            String[] kind = argStep.get("device").asText().split("::");
            dtv.hardware.types.DtvHardwareEventType type = dtv.hardware.types.DtvHardwareEventType.valueOf(argStep.get("deviceEvent").asText());
            _spring.getBean(EventManager.class).post(argStep.get("source").asText().intern(), type, new dtv.hardware.IDtvHardwareEvent() {
                @Override
                public HardwareType<?> getHardwareType() {
                    return HardwareType.forUse(kind[0], kind[1]);
                }

                @Override
                public dtv.hardware.types.DtvHardwareEventType getType() {
                    return type;
                }
            });
        }
        else if (argStep.has("account")) {
            // A customer account the host's account look-up loaded: the one being worked on, its type the current one.
            dtv.xst.dao.cat.ICustomerAccount account = (dtv.xst.dao.cat.ICustomerAccount)value(Object.class, argStep.get("account"));
            dtv.pos.customer.account.type.CustomerAccountType type = dtv.pos.customer.account.type.CustomerAccountType.forName(account.getCustAccountCode());
            _spring.getBean(dtv.pos.customer.account.AccountManager.class).addAccount(type, account);
            _spring.getBean(XstoreTransactionScope.class).setValue(dtv.pos.common.ValueKeys.CURRENT_ACCOUNT_TYPE, type);
        }
        else if (argStep.has("order")) {
            // An order the host's order look-up loaded: the one being worked on.
            _spring.getBean(dtv.pos.order.OrderMgr.class).getCurrentOrders().add((dtv.xst.dao.xom.IOrder)value(Object.class, argStep.get("order")));
        }
        else if (argStep.has("receipts")) {
            // The receipts the host printed at the transaction's end, kept by its receipt manager.
            List<dtv.hardware.rcptbuilding.IRcpt> rcpts = new ArrayList<>();
            for (JsonNode rcpt : argStep.get("receipts")) {
                rcpts.add((dtv.hardware.rcptbuilding.IRcpt)value(Object.class, rcpt));
            }
            IPosTransaction trans = _spring.getBean(XstoreTransactionScope.class).getTransaction();
            _spring.getBean(dtv.pos.hardware.IRcptMgr.class).saveRcpts(new dtv.pos.framework.PersistablesBag(),
                (dtv.xst.dao.trn.PosTransactionId)trans.getObjectId(), rcpts.toArray(new dtv.hardware.rcptbuilding.IRcpt[0]));
        }
        else if (argStep.has("scheduled")) {
            _out.println("  background tasks run: " + HostScheduler.runRepeatingTasks());
        }
        else if (argStep.has("config")) {
            // Config values change from here on (a stand-in's setting, such as whether SEFAZ is within reach).
            argStep.get("config").fields().forEachRemaining(e -> HostConfig.set(e.getKey(), e.getValue().asText()));
        }
        else if (argStep.has("commit")) {
            // The host's commit of a completed sale: the records gathered for the transaction are stored now.
            TransactionHelper.getPersistables().persist();
        }
        else if (argStep.has("await")) {
            // Background work (the NF-e processor's workers): wait until the query finds a row, at most "seconds".
            long end = System.currentTimeMillis() + 1000L * argStep.path("seconds").asInt(30);
            String found = null;
            while (found == null && System.currentTimeMillis() < end) {
                try (Statement st = _db.createStatement(); java.sql.ResultSet rows = st.executeQuery(argStep.get("await").asText())) {
                    found = rows.next() ? rows.getString(1) : null;
                }
                if (found == null) {
                    Thread.sleep(100);
                }
            }
            _out.println((found == null) ? "  await timed out" : "  awaited: " + found);
        }
        else if (argStep.has("editModel")) {
            // A form's edit model as the host makes it on the data objects it found (the item look-up's result model),
            // shown by its getters.
            List<IDataModel> daos = new ArrayList<>();
            for (JsonNode name : argStep.path("daos")) {
                daos.add((IDataModel)_records.get(name.asText()));
            }
            // without "daos": a model the host makes on no data objects (the sale screen's list model)
            Object model = !argStep.has("daos") ? Class.forName(argStep.get("editModel").asText()).getConstructor().newInstance()
                : Class.forName(argStep.get("editModel").asText())
                .getConstructor(IDataModel[].class, dtv.pos.iframework.form.config.IDaoEditMappingConfig.class, Boolean.class)
                .newInstance(daos.toArray(new IDataModel[0]), null, Boolean.FALSE);
            _spring.getAutowireCapableBeanFactory().autowireBean(model);
            describe(model, "  ");
        }
        else if (argStep.has("files")) {
            // The files left in a folder, such as an export folder after a purge.
            File[] files = new File(argStep.get("files").asText()).listFiles(File::isFile);
            _out.println("  files: " + ((files == null) ? "[]" : Arrays.stream(files).map(File::getName).sorted().toList()));
        }
        else if (argStep.has("show")) {
            describe(_spring.getBean(XstoreTransactionScope.class).getValue(valueKey(argStep.get("show").asText())), "  ");
        }
        else if (argStep.has("scope")) {
            ValueKey<Object> key = valueKey(argStep.get("scope").asText());
            XstoreTransactionScope scope = _spring.getBean(XstoreTransactionScope.class);
            Object value = argStep.has("transaction") ? scope.getTransaction()
                    : argStep.has("line") ? scope.getTransaction().getRetailTransactionLineItems().get(argStep.get("line").asInt())
                    : argStep.has("record") ? _records.get(argStep.get("record").asText()) : value(Object.class, argStep.get("value"));
            if (value instanceof String && !key.getType().isInstance(value)) {
                // A code of a code type (a tender usage...) names its value; an encrypted text (a serial number) is made of it.
                value = dtv.util.crypto.EncString.class.equals(key.getType()) ? dtv.util.crypto.EncString.valueOf((String) value)
                    : key.getType().getMethod("forName", String.class).invoke(null, value);
            }
            scope.setValue(key, value);
        }
        else if (argStep.has("postVoid")) {
            // The host's post void of the selected transaction begins: a post-void transaction of it is in scope.
            XstoreTransactionScope scope = _spring.getBean(XstoreTransactionScope.class);
            Object postVoid = value(Object.class, argStep.get("postVoid"));
            setValue(postVoid, "voidedTransaction", scope.getValue(dtv.pos.common.ValueKeys.SELECTED_TRANSACTION));
            scope.setTransaction((IPosTransaction)postVoid);
        }
        else if (argStep.has("change")) {
            // "transaction" names the transaction in scope where no record has that name (a customer set on it...).
            String name = argStep.get("change").asText();
            setFields(_records.containsKey(name) || !name.equals("transaction") ? _records.get(name)
                    : _spring.getBean(XstoreTransactionScope.class).getTransaction(), argStep.get("fields"));
        }
        else {
            // A step named by "bean" is the bean of that id, as the host config sets it up.
            Object step = configure(argStep.has("bean") ? _spring.getBean(argStep.get("bean").asText()) : create(argStep.get("class").asText(), argStep.path("formatter").asText(null)),
                argStep.path("parameters"));
            if (argStep.has("rules")) {
                // The validation rules the op's config attaches to its prompt.
                List<AbstractValidationRule> rules = new ArrayList<>();
                for (JsonNode rule : argStep.get("rules")) {
                    rules.add((AbstractValidationRule)configure(create(rule.get("class").asText()), rule.path("parameters")));
                }
                // (a prompt op's, or a form op's that validates its answer)
                step.getClass().getMethod("setValidationRules", List.class).invoke(step, rules);
            }
            if (step instanceof AbstractRunCondition) {
                _out.println("  shouldRun: " + ((AbstractRunCondition)step).shouldRun());
            }
            else if (step instanceof AbstractValidationRule) {
                _out.println("  validation: " + ((AbstractValidationRule)step).validate());
            }
            else if (step instanceof AbstractVisibilityRule) {
                _out.println("  visibility: " + ((AbstractVisibilityRule)step).checkVisibility());
            }
            else if (step instanceof AbstractWorker) {
                ((AbstractWorker)step).performWork();
                _out.println("  work done");
            }
            else if (step instanceof IEditModelFieldValidator || step instanceof IEditModelSetFieldFilter) {
                // the customer form's model, or the form's kept under "onForm" (its fields changed as "model" says)
                dtv.pos.framework.form.BasicEditModel model = argStep.has("onForm")
                    ? _spring.getBean(HostStationModel.class).getEditModel(argStep.get("onForm").asText()) : new CustomerMaintenanceModel();
                for (Iterator<Map.Entry<String, JsonNode>> it = argStep.path("model").fields(); it.hasNext();) {
                    Map.Entry<String, JsonNode> field = it.next();
                    model.setValue(field.getKey(), value(Object.class, field.getValue()));
                }
                IEditModelField<?> field = EditModelField.makeFieldDefUnsafe(model, argStep.get("field").asText(), Object.class, 0, null,
                    null, null, null, null, null);
                if (step instanceof IEditModelSetFieldFilter) {
                    // a set-field filter configured on the field, as the form opens
                    ((IEditModelSetFieldFilter<Object>)step).init(model, (IEditModelField<Object>)field);
                    _out.println("  read only: " + field.isReadOnly());
                }
                else {
                    _out.println("  field validation: " + ((IEditModelFieldValidator)step).validateField(model, field));
                }
            }
            else if (step instanceof AbstractDocBuilderField) {
                _out.println("  field: " + ((AbstractDocBuilderField)step).getContents(docSource(argStep), DOC_ELEMENTS, Locale.getDefault()));
            }
            else if (step instanceof IOutputFormatter) {
                _out.println("  formatted: " + ((IOutputFormatter)step).format(docSource(argStep), Locale.getDefault()));
            }
            else if (step instanceof DocBuilderIterator) {
                List<IDocElement> elements = new ArrayList<>();
                ((DocBuilderIterator)step).buildDoc(new IPosDocument() {
                    @Override
                    public void appendElement(IDocElement argElement) {
                        elements.add(argElement);
                    }

                    @Override
                    public List<IDocElement> getElements() {
                        return elements;
                    }
                }, docSource(argStep), DOC_ELEMENTS);
                elements.forEach(e -> _out.println("  printed: " + e));
            }
            else if (step instanceof AbstractInvertableCondition) {
                _out.println("  condition: " + ((AbstractInvertableCondition)step).conditionMet(null, docSource(argStep)));
            }
            else if (step instanceof AbstractRcptCopyRule) {
                _out.println("  copy printed: " + ((AbstractRcptCopyRule)step).applies(docSource(argStep)));
            }
            else if (step instanceof IPreFlightCheck) {
                _out.println("  preflight: " + ((IPreFlightCheck)step).runCheck());
            }
            else if (step instanceof dtv.pos.framework.ui.listview.ICellDataHandler) {
                // a list view's cell, built from its row's model (the step's "source")
                _out.println("  cell: " + ((dtv.pos.framework.ui.listview.ICellDataHandler)step)
                    .buildCellContent(new com.micros.xstore.config.listview.ListViewColumnType(), docSource(argStep)));
            }
            else if (step instanceof dtv.pos.framework.ui.listview.DefaultCellDataHandler) {
                _out.println("  cell: " + ((dtv.pos.framework.ui.listview.DefaultCellDataHandler)step)
                    .buildCellColumn(new dtv.pos.framework.ui.listview.config.ListViewColumnConfig(), docSource(argStep), null, null));
            }
            else if (step instanceof dtv.pos.framework.ui.listview.AbstractListViewRule) {
                _out.println("  list view rule: " + ((dtv.pos.framework.ui.listview.AbstractListViewRule)step).checkListViewRule(docSource(argStep)));
            }
            else if (step instanceof dtv.pos.iframework.reporting.IReportParamChoiceLoader) {
                // a report parameter's choices, as its prompt lists them
                for (Object choice : ((dtv.pos.iframework.reporting.IReportParamChoiceLoader)step).getInstances()) {
                    _out.println("  choice: " + ((choice instanceof dtv.pos.reporting.fill.SoftEnum) ? ((dtv.pos.reporting.fill.SoftEnum)choice).getCode() + " = " : "") + choice);
                }
            }
            else if (step instanceof dtv.pos.iframework.form.component.IFormComponent) {
                // A form's component, as the form's config names it: shown over the form kept under "onForm", it prints what it shows.
                String key = argStep.get("onForm").asText();
                dtv.pos.iframework.form.IEditModel form = _spring.getBean(HostStationModel.class).getEditModel(key);
                ((dtv.pos.iframework.form.component.IFormComponent<dtv.pos.iframework.ui.model.IFormModel>)step).setModel(
                    new dtv.pos.iframework.ui.model.IFormModel() {
                        @Override
                        public String getFormKey() {
                            return key;
                        }

                        @Override
                        public dtv.pos.iframework.form.IEditModel getEditModel() {
                            return form;
                        }
                    });
                for (java.awt.Component shown : ((dtv.pos.iframework.form.component.IFormComponent<?>)step).getDisplayComponent().getComponents()) {
                    if (shown.isVisible()) {
                        _out.println("  shows: " + ((shown instanceof javax.swing.text.JTextComponent) ? ((javax.swing.text.JTextComponent)shown).getText() : shown));
                    }
                }
            }
            else if (step instanceof dtv.pos.iframework.form.IObjectFilter || step instanceof Comparator
                || step instanceof dtv.pos.iframework.form.IEnumValueWrapper) {
                // A form pick list's filter, sorter or value wrapper, as the form's config names it, over the list's "choices":
                // prints what the list shows (a wrapper: its text and the value it keeps).
                List<Object> shown = new ArrayList<>();
                for (JsonNode choice : argStep.get("choices")) {
                    Object value = value(Object.class, choice);
                    if (!(step instanceof dtv.pos.iframework.form.IObjectFilter) || ((dtv.pos.iframework.form.IObjectFilter)step).accept(value)) {
                        shown.add(value);
                    }
                }
                if (step instanceof Comparator) {
                    shown.sort((Comparator<Object>)step);
                }
                for (Object value : shown) {
                    if (step instanceof dtv.pos.iframework.form.IEnumValueWrapper) {
                        ((dtv.pos.iframework.form.IEnumValueWrapper)step).setActualValue(value);
                        value = step + " (" + ((dtv.pos.iframework.form.IEnumValueWrapper)step).getActualValue() + ")";
                    }
                    _out.println("  shows: " + value);
                }
            }
            else if (argStep.path("reverse").asBoolean() && step instanceof dtv.pos.iframework.op.IReversibleOp) {
                // The user backs out past the op: the flow runs it backwards.
                _out.println("  reversed: " + ((dtv.pos.iframework.op.IReversibleOp)step).handleOpReverse(null));
            }
            else if (step instanceof dtv.hardware.ppad.PinPadExistsRule) {
                // an input rule, as the host's input config names it: whether the input is taken now
                _out.println("  input rule: " + ((dtv.hardware.ppad.PinPadExistsRule)step).checkRule(null));
            }
            else if (step instanceof Operation) {
                runOp((Operation)step);
            }
            else {
                throw new IllegalArgumentException("no way to run " + step.getClass().getName());
            }
        }
    }

    /** Runs an op as a flow does: prompts get the job's answers, chains the job's named chains. */
    private void runOp(Operation argOp) throws Exception {
        if (!argOp.isOperationApplicable()) {
            _out.println("  not applicable");
            return;
        }
        IXstEvent event = null;
        for (int turn = 0; turn < 50; turn++) {
            IOpResponse response = argOp.handleOpExec(event);
            _out.println("  response: " + response);
            _lastStatus = response.getOpStatus();
            if (argOp instanceof AbstractFormOp && response.getPromptKey() != null) {
                showForm((AbstractFormOp<?>)argOp, response.getPromptKey());
            }
            event = null;
            for (Object request : response.getOpRequests()) {
                if (request instanceof Runnable) {
                    // A request the flow carries out itself (a report's fill...).
                    ((Runnable)request).run();
                    _out.println("  request done: " + request);
                }
                else if (request instanceof dtv.pos.framework.op.req.ShowFormRequest) {
                    // The flow shows the form the response asks for over its model.
                    dtv.pos.framework.op.req.ShowFormRequest show = (dtv.pos.framework.op.req.ShowFormRequest)request;
                    _spring.getBean(HostStationModel.class).showForm(show.getFormKey(), show.getModel());
                }
            }
            if (response.getChainKey() != null) {
                String chain = response.getChainKey().getName();
                _out.println("  chain " + chain + (_job.path("chains").has(chain) ? ":" : " is not in the job"));
                runSteps(_job.path("chains").path(chain), true);
                _lastStatus = null;
                if (!response.isChainStacked()) {
                    return;
                }
                if (response.getOpStatus() == OpStatus.INCOMPLETE_HALT && !argOp.isOperationApplicable()) {
                    // The flow comes back to the op after the stacked chain, and skips it when it no longer applies.
                    _out.println("  not applicable after the chain");
                    return;
                }
            }
            else if (response.getPromptKey() != null) {
                JsonNode answers = _answers.path(response.getPromptKey());
                if (answers.isEmpty()) {
                    _out.println("  no answer for prompt " + response.getPromptKey());
                    _leftWaiting = true;
                    return;
                }
                JsonNode answer = ((ArrayNode)answers).remove(0);
                if (answer.has("fields") && argOp instanceof AbstractFormOp) {
                    // A form's answer types its fields (whole numbers as Integer) before its action.
                    Map<String, Object> fields = new LinkedHashMap<>();
                    for (Iterator<Map.Entry<String, JsonNode>> it = answer.get("fields").fields(); it.hasNext();) {
                        Map.Entry<String, JsonNode> field = it.next();
                        fields.put(field.getKey(), field.getValue().isInt() ? field.getValue().asInt() : value(Object.class, field.getValue()));
                    }
                    ((AbstractFormOp<?>)argOp).enterFields(fields);
                    answer = ((ObjectNode)answer).deepCopy().without("fields");
                }
                if (answer.has("select") && argOp instanceof AbstractFormOp) {
                    // A form's answer picks the n-th row of a list of the form (a list field of its model) before its action.
                    Method model = AbstractFormOp.class.getDeclaredMethod("getModel");
                    model.setAccessible(true);
                    dtv.pos.iframework.form.IEditModel form = (dtv.pos.iframework.form.IEditModel)model.invoke(argOp);
                    for (Iterator<Map.Entry<String, JsonNode>> it = answer.get("select").fields(); it.hasNext();) {
                        Map.Entry<String, JsonNode> list = it.next();
                        ((dtv.pos.framework.ui.model.DefaultListInputModel)form.getValue(list.getKey())).getSelectionModel()
                            .setSelectedIndex(list.getValue().asInt());
                    }
                    answer = ((ObjectNode)answer).deepCopy().without("select");
                }
                if (answer.has("choose") && method(argOp, "getShownList", 0) != null) {
                    // A list prompt, or a search op's results list.
                    Object chosen = ((Object[])method(argOp, "getShownList", 0).invoke(argOp))[answer.get("choose").asInt()];
                    // The list's answer is a data action (ACCEPT, or the answer's "actionKey") with the entry chosen.
                    String actionKey = answer.path("actionKey").asText("ACCEPT");
                    event = new dtv.pos.iframework.action.IXstDataAction() {
                        @Override
                        public dtv.pos.framework.action.type.XstDataActionKey getActionKey() {
                            return dtv.pos.framework.action.type.XstDataActionKey.valueOf(actionKey);
                        }

                        @Override
                        public Object getData() {
                            return chosen;
                        }

                        @Override
                        public String toString() {
                            return "choice " + chosen;
                        }
                    };
                }
                else {
                    event = (IXstEvent)value(Object.class, answer);
                }
                _out.println("  answer: " + event);
            }
            else if (response.getOpStatus() == OpStatus.INCOMPLETE_HALT) {
                _out.println("  waits for an event");
                return;
            }
            if (response.getOpStatus() != OpStatus.INCOMPLETE_HALT) {
                return;
            }
        }
    }

    /** The form an op shows is kept by the station model under its form key, with the op's edit model, as the host's flow does. */
    private void showForm(AbstractFormOp<?> argOp, String argPromptKey) throws ReflectiveOperationException {
        Method formKey = AbstractFormOp.class.getDeclaredMethod("getFormKey");
        Method model = AbstractFormOp.class.getDeclaredMethod("getModel");
        formKey.setAccessible(true);
        model.setAccessible(true);
        String key = String.valueOf(formKey.invoke(argOp));
        if (argPromptKey.equals(key) || argPromptKey.equals("FORM " + key)) {
            _spring.getBean(HostStationModel.class).showForm(key, (dtv.pos.iframework.form.IEditModel)model.invoke(argOp));
        }
    }

    /** Prints the fields of the form of that key the station model keeps (a list field: its rows), as the screen shows them. */
    private void printForm(String argFormKey) {
        Object form = _spring.getBean(HostStationModel.class).getEditModel(argFormKey);
        if (!(form instanceof dtv.pos.framework.form.BasicEditModel)) {
            _out.println("  no form " + argFormKey);
            return;
        }
        for (String field : ((dtv.pos.framework.form.BasicEditModel)form).getFieldKeys()) {
            Object value;
            try {
                value = ((dtv.pos.framework.form.BasicEditModel)form).getValue(field);
            }
            catch (RuntimeException ex) {
                value = "(" + ex + ")";
            }
            if (value instanceof dtv.ui.model.ICombinedListModel) {
                value = ((dtv.ui.model.ICombinedListModel<?>)value).getModel().getElements();
            }
            _out.println("  " + field + " = " + value);
        }
    }

    /**
     * A host key (ValueKeys, TransactionScopeKeys), else one of the country pack's own (CountryValueKeys); a name with
     * its class (a country's keys, oracle...br.BrValueKeys.PDF_OBJECT) is that class's key.
     */
    @SuppressWarnings("unchecked")
    static ValueKey<Object> valueKey(String argName) throws ReflectiveOperationException {
        if (argName.contains(".")) {
            int dot = argName.lastIndexOf('.');
            return (ValueKey<Object>)Class.forName(argName.substring(0, dot)).getField(argName.substring(dot + 1)).get(null);
        }
        for (Class<?> keys : new Class<?>[] {dtv.pos.common.ValueKeys.class, dtv.pos.common.TransactionScopeKeys.class,
            oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys.class}) {
            if (Arrays.stream(keys.getFields()).anyMatch(f -> f.getName().equals(argName))) {
                return (ValueKey<Object>)keys.getField(argName).get(null);
            }
        }
        return (ValueKey<Object>)oracle.retail.xstore.countrypack.common.CountryValueKeys.class.getField(argName).get(null);
    }

    /** Hands a step its parameters. */
    private Object configure(Object step, JsonNode argParameters) throws Exception {
        for (Iterator<Map.Entry<String, JsonNode>> it = argParameters.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> param = it.next();
            Method setParameter = Arrays.stream(step.getClass().getMethods()).filter(m -> (m.getName().equals("setParameter") || m.getName().equals("setParam")) && m.getParameterCount() == 2)
                .min(Comparator.comparing(m -> m.getParameterTypes()[1] != String.class)).orElse(null);
            if (step instanceof AbstractPreFlightCheck) {
                List<StringConfig> list = new ArrayList<>();
                param.getValue().forEach(v -> list.add(new StringConfig(v.asText())));
                ((AbstractPreFlightCheck)step).setParameter(new ParameterConfig(param.getKey(),
                    param.getValue().isArray() ? new dtv.util.config.ListConfig(list) : new StringConfig(param.getValue().asText())));
            }
            else if (step instanceof AbstractWorker
                    && method(step, "set" + Character.toUpperCase(param.getKey().charAt(0)) + param.getKey().substring(1), 1) != null) {
                // The host configures workers as beans: a parameter with a setter of its name goes to that setter.
                setFields(step, com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode().set(param.getKey(), param.getValue()));
            }
            else if (setParameter != null) {
                setParameter.invoke(step, param.getKey(), (setParameter.getParameterTypes()[1] == IConfigObject.class)
                    ? new StringConfig(param.getValue().asText()) : param.getValue().asText());
            }
            else {
                setFields(step, com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode().set(param.getKey(), param.getValue()));
            }
        }
        return step;
    }

    /** Creates a step as the host does: through the bean container, so its @Inject members are filled. */
    private Object create(String argClassName) throws ReflectiveOperationException {
        return create(argClassName, null);
    }

    /** A receipt field takes the formatter of the step's "formatter" class (made through the bean container), if any. */
    private Object create(String argClassName, String argFormatter) throws ReflectiveOperationException {
        Class<?> type = Class.forName(argClassName);
        if (AbstractDocBuilderField.class.isAssignableFrom(type)) {
            // A receipt field is made with its layout (contents, style, location, alignment, priority, formatter).
            Object formatter = (argFormatter == null) ? null : _spring.getAutowireCapableBeanFactory().createBean(Class.forName(argFormatter));
            Object field = type.getConstructor(String.class, String.class, Integer.class, DocBuilderAlignmentType.class, int.class,
                IOutputFormatter.class).newInstance(null, null, null, DocBuilderAlignmentType.LEFT, 0, formatter);
            _spring.getAutowireCapableBeanFactory().autowireBean(field);
            return field;
        }
        return _spring.getAutowireCapableBeanFactory().createBean(type);
    }

    private static final IDocElementFactory DOC_ELEMENTS = new IDocElementFactory() {
    };

    /** The object a receipt field, iterator, condition or copy rule is run on: the transaction's line n ("line"), else the transaction. */
    private Object docSource(JsonNode argStep) throws Exception {
        if (argStep.has("source")) {
            // A document's other source (a report row...), as the receipt's iterator hands it in.
            return value(Object.class, argStep.get("source"));
        }
        if (argStep.has("receiptSource")) {
            // The n-th source of the receipt list in scope (the transaction first), as the host's receipt printing hands each in.
            return ((List<?>)_spring.getBean(XstoreTransactionScope.class).getValue(dtv.pos.common.TransactionScopeKeys.CURRENT_RECEIPT_SOURCE))
                .get(argStep.get("receiptSource").asInt());
        }
        IPosTransaction trans = _spring.getBean(XstoreTransactionScope.class).getTransaction();
        return argStep.has("line") ? trans.getRetailTransactionLineItems().get(argStep.get("line").asInt()) : trans;
    }

    /** Sets each field through its setter, or else through the data object's setValue. */
    private void setFields(Object argTarget, JsonNode argFields) throws Exception {
        for (Iterator<Map.Entry<String, JsonNode>> it = argFields.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            String name = Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1);
            Method setter = method(argTarget, "set" + name, 1);
            if (setter != null) {
                setter.invoke(argTarget, value(setter.getParameterTypes()[0], field.getValue()));
            }
            else if (!field.getKey().equals("interface") && !field.getKey().equals("class") && !field.getKey().equals("wraps")
                && !field.getKey().equals("args")) {
                // Of a getter declared with several return types (a narrower one in a subinterface), the narrowest.
                Method getter = Arrays.stream(argTarget.getClass().getMethods())
                    .filter(m -> m.getName().equals("get" + name) && m.getParameterCount() == 0)
                    .reduce((a, b) -> a.getReturnType().isAssignableFrom(b.getReturnType()) ? b : a).orElse(null);
                Object value = value(getter == null ? Object.class : getter.getReturnType(), field.getValue());
                setValue(argTarget, field.getKey(), value);
            }
        }
        // As the host's, a transaction's lines know their transaction.
        if (argTarget instanceof dtv.xst.dao.trn.IPosTransaction && argFields.has("retailTransactionLineItems")) {
            for (Object line : ((dtv.xst.dao.trn.IPosTransaction)argTarget).getRetailTransactionLineItems()) {
                if (line instanceof IDataModel && ((dtv.xst.dao.trl.IRetailTransactionLineItem)line).getParentTransaction() == null) {
                    ((IDataModel)line).setValue("parentTransaction", argTarget);
                }
            }
        }
        // and a line's tax modifiers their line.
        if (argTarget instanceof dtv.xst.dao.trl.ISaleReturnLineItem && argFields.has("taxModifiers")) {
            for (Object mod : ((dtv.xst.dao.trl.ISaleReturnLineItem)argTarget).getTaxModifiers()) {
                if (mod instanceof IDataModel && ((dtv.xst.dao.trl.ISaleTaxModifier)mod).getParentLine() == null) {
                    ((IDataModel)mod).setValue("parentLine", argTarget);
                }
            }
        }
    }

    /** Objects of host interfaces that are not data models (a prompt's answer...) take the value through their property bag. */
    @SuppressWarnings("unchecked")
    private static void setValue(Object argTarget, String argField, Object argValue) throws Exception {
        if (argTarget instanceof Map) {
            ((Map<String, Object>)argTarget).put(argField, argValue);
            return;
        }
        if (argTarget instanceof IDataModel) {
            ((IDataModel)argTarget).setValue(argField, argValue);
            return;
        }
        try {
            Proxy.getInvocationHandler(argTarget)
                .invoke(argTarget, IDataModel.class.getMethod("setValue", String.class, Object.class), new Object[] {argField, argValue});
        }
        catch (Exception ex) {
            throw ex;
        }
        catch (Throwable ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Method method(Object argTarget, String argName, int argParameterCount) {
        return Arrays.stream(argTarget.getClass().getMethods())
            .filter(m -> m.getName().equals(argName) && m.getParameterCount() == argParameterCount).findFirst().orElse(null);
    }

    private Object value(Class<?> argType, JsonNode argValue) throws Exception {
        if (argValue.isNull()) {
            return null;
        }
        if (argType == long.class || argType == Long.class) {
            return argValue.asLong();
        }
        if (argType == int.class || argType == Integer.class) {
            return argValue.asInt();
        }
        if (argType == boolean.class || argType == Boolean.class || argValue.isBoolean()) {
            return argValue.asBoolean();
        }
        if (argType == Date.class || (argType == Object.class && argValue.asText().matches("\\d{4}-\\d\\d-\\d\\d"))) {
            return new SimpleDateFormat(argValue.asText().contains(" ") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(argValue.asText());
        }
        if (argValue.isArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonNode element : argValue) {
                list.add(value(Object.class, element));
            }
            return list;
        }
        if (argValue.isObject()) {
            // With "wraps": an object of the class made on that value (a wrapper of a record, its one-argument constructor).
            Object wrapped = argValue.has("wraps") ? value(Object.class, argValue.get("wraps")) : null;
            Object obj = (wrapped != null) ? wrapped(Class.forName(argValue.get("class").asText()), wrapped, argValue.path("args"))
                : argValue.has("class") ? Class.forName(argValue.get("class").asText()).getDeclaredConstructor().newInstance()
                : DataFactory.createObject(Class.forName(argValue.get("interface").asText()));
            setFields(obj, argValue);
            return obj;
        }
        if (argType == Object.class && argValue.isInt()) {
            return argValue.asInt();
        }
        if (argType == BigDecimal.class || argValue.isNumber()) {
            return new BigDecimal(argValue.asText());
        }
        if (argValue.isTextual() && argType != Object.class && argType != String.class) {
            // A key or code type (an action key, an enum) is made from its name by its static valueOf.
            try {
                return argType.getMethod("valueOf", String.class).invoke(null, argValue.asText());
            }
            catch (NoSuchMethodException ex) {
                // no such factory: the text as it is
            }
        }
        return config(argValue.asText());
    }

    /** An object of the class made on a value (its constructor's first parameter), with "args" its further ones (an input's type). */
    private Object wrapped(Class<?> argClass, Object argWrapped, JsonNode argArgs) throws Exception {
        for (java.lang.reflect.Constructor<?> c : argClass.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length == 1 + argArgs.size() && (types[0].isInstance(argWrapped) || types[0] == int.class && argWrapped instanceof Integer)) {
                Object[] params = new Object[types.length];
                params[0] = argWrapped;
                for (int i = 1; i < types.length; i++) {
                    params[i] = argArgs.get(i - 1).isNull() ? null : value(types[i], argArgs.get(i - 1));
                }
                return c.newInstance(params);
            }
        }
        throw new NoSuchMethodException(argClass.getName() + " made on " + argWrapped);
    }

    /** The text with each ${key} replaced by the config value of that key (a server's address...). */
    private static String config(String argText) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\{([^}]+)\\}").matcher(argText);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(HostConfig.get(m.group(1), "")));
        }
        return m.appendTail(sb).toString();
    }

    /** Prints the values of a data object's own getters, and each element of the lists it holds. */
    private void describe(Object argObj, String argIndent) throws Exception {
        if (argObj instanceof List) {
            for (Object element : (List<?>) argObj) {
                describe(element, argIndent);
            }
            return;
        }
        if (argObj == null || argObj instanceof String || argObj instanceof Number || argObj instanceof Boolean) {
            _out.println(argIndent + argObj);
            return;
        }
        if (argObj instanceof javax.activation.DataSource) {
            javax.activation.DataSource source = (javax.activation.DataSource) argObj;
            _out.println(argIndent + "attachment " + source.getName() + " (" + source.getContentType() + ", "
                + source.getInputStream().readAllBytes().length + " bytes)");
            return;
        }
        Class<?> type = Arrays.stream(argObj.getClass().getInterfaces()).filter(i -> i.getName().startsWith("dtv.xst.dao"))
            .findFirst().orElse(argObj.getClass());
        _out.println(argIndent + type.getSimpleName());
        Method[] getters = type.getMethods();
        Arrays.sort(getters, Comparator.comparing(Method::getName));
        for (Method getter : getters) {
            if (getter.getParameterCount() > 0 || java.lang.reflect.Modifier.isStatic(getter.getModifiers()) || !getter.getName().startsWith("get") || getter.getDeclaringClass() != type
                    && !(getter.getDeclaringClass().isAssignableFrom(type) && getter.getDeclaringClass().getName().startsWith("oracle.retail"))
                    && !(getter.getDeclaringClass() == IHasDataProperty.class && getter.getName().equals("getProperties"))
                    && getter.getDeclaringClass() != dtv.data2.access.IDataProperty.class) {
                continue;
            }
            Object value = getter.invoke(argObj);
            if (value instanceof List) {
                for (Object element : (List<?>)value) {
                    describe(element, argIndent + "  ");
                }
            }
            else if (value != null && value.getClass().getName().startsWith("oracle.retail") && argIndent.length() < 8
                    && value.getClass().getMethod("toString").getDeclaringClass() == Object.class) {
                // A part of a project object (a receipt source's header...) that has no text of its own: its getters.
                _out.println(argIndent + "  " + getter.getName().substring(3) + ":");
                describe(value, argIndent + "    ");
            }
            else if (value != null && !(value instanceof IDataModel)) {
                _out.println(argIndent + "  " + getter.getName().substring(3) + " = " + (value instanceof Object[] ? Arrays.toString((Object[])value) : value));
            }
            else if (value != null && argIndent.length() <= 2 && getter.getDeclaringClass() == type) {
                // A related record of the host (a store's legal entity...), one level down.
                describe(value, argIndent + "  ");
            }
        }
    }

    /** The database of another data source (the training one...): made with the schema when a seed row names it first. */
    private Connection source(String argName) throws SQLException {
        if (!_sources.containsKey(argName)) {
            Connection db = DriverManager.getConnection(_db.getMetaData().getURL() + argName);
            try (Statement st = db.createStatement()) {
                st.execute("RUNSCRIPT FROM 'classpath:/countrypack-schema.sql'");
            }
            _sources.put(argName, db);
            DataFactory.setConnection(argName, db);
        }
        return _sources.get(argName);
    }

    private void insert(Connection argDb, String argTable, JsonNode argRow) throws SQLException {
        List<String> columns = new ArrayList<>();
        argRow.fieldNames().forEachRemaining(columns::add);
        String sql = "INSERT INTO " + argTable + " (" + String.join(", ", columns) + ") VALUES ("
            + String.join(", ", columns.stream().map(c -> "?").toArray(String[]::new)) + ")";
        try (PreparedStatement st = argDb.prepareStatement(sql)) {
            for (int i = 0; i < columns.size(); i++) {
                JsonNode value = argRow.get(columns.get(i));
                st.setObject(i + 1, value.isNumber() ? value.decimalValue() : value.isNull() ? null : config(value.asText()));
            }
            st.executeUpdate();
        }
    }

    /** Each table's rows, as text, read by JDBC. */
    private Map<String, List<String>> snapshot() throws SQLException {
        Map<String, List<String>> tables = new TreeMap<>();
        try (ResultSet rs = _db.getMetaData().getTables(null, "PUBLIC", "%", new String[] {"TABLE"})) {
            while (rs.next()) {
                tables.put(rs.getString("TABLE_NAME"), new ArrayList<>());
            }
        }
        for (Map.Entry<String, List<String>> table : tables.entrySet()) {
            try (Statement st = _db.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + table.getKey())) {
                while (rs.next()) {
                    StringBuilder row = new StringBuilder();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        Object value = rs.getObject(i);
                        if (value != null) {
                            row.append(row.length() > 0 ? ", " : "").append(rs.getMetaData().getColumnName(i)).append('=')
                                .append(value instanceof byte[] ? ((byte[])value).length + " bytes" : value);
                        }
                    }
                    table.getValue().add(row.toString());
                }
            }
        }
        return tables;
    }

    private void printChanges(Map<String, List<String>> argBefore, Map<String, List<String>> argAfter) {
        for (Map.Entry<String, List<String>> table : argAfter.entrySet()) {
            List<String> before = argBefore.getOrDefault(table.getKey(), List.of());
            before.stream().filter(r -> !table.getValue().contains(r))
                .forEach(r -> _out.println("  row removed " + table.getKey() + ": " + r));
            table.getValue().stream().filter(r -> !before.contains(r))
                .forEach(r -> _out.println("  row written " + table.getKey() + ": " + r));
        }
    }
}
