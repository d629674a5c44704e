/*
 * Collects the parameters for a stock file: a reference year, an inventory location, that
 * location's buckets and a quantity filter. The constructor first loads the store's active
 * locations and its buckets. It then defines the form fields from those lists, sets defaults and
 * initializes field state last. Setting the location through setValue refills possibleBuckets_
 * with only that location's buckets. validateField rejects the bucket field while that list is
 * missing or empty.
 */
package oracle.retail.xstore.countrypack.pt.stock;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.inventory.type.InventoryLocationWrapper;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.inv.IInventoryLocation;
import dtv.xst.dao.inv.IInventoryLocationBucket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import oracle.retail.xstore.countrypack.pt.saft.NumberWrapper;
import oracle.retail.xstore.inv.impl.InventoryConstants;

import org.apache.log4j.Logger;

public class StockFileModel extends BasicEditModel {

    /** Logger for this class. */
    private static final Logger _logger = Logger.getLogger(StockFileModel.class);

    /** Field key for year field */
    protected static final String REFERENCE_YEAR_FIELD_KEY = "referenceYear";

    /** Field key for location field */
    protected static final String LOCATION_FIELD_KEY = "location";

    /** Field key for bucket field */
    protected static final String BUCKET_FIELD_KEY = "bucket";

    /** Field key for quantity field */
    protected static final String QUANTITY_FIELD_KEY = "quantity";

    /** Number of years to show in list */
    protected static final int NUM_YEARS = 10;

    /** Location wrapper factory */
    protected static final IValueWrapperFactory _locationWrapperFactory =
        ValueWrapperFactory.makeWrapperFactory(InventoryLocationWrapper.class);

    /** Available locations for this store */
    protected List<IInventoryLocation> _locations = new ArrayList<>();

    /** Available buckets for this store */
    protected List<IInventoryLocationBucket> _buckets = new ArrayList<>();

    /** Possible Buckets for the selected location */
    DefaultListInputModel possibleBuckets_;
    /** Location selected by user */
    protected IInventoryLocation _location;

    /** Year selected by user */
    protected Integer _referenceYear;

    /** Quantity selected by user */
    protected StockFileQuantity _quantity;

    /**
     * Creates the stock file parameter model.
     */
    public StockFileModel() {
        super(FF.getTranslatable("_countrypack.pt.stockModelName"), FF.getSimpleFormattable(""));

        // Must run before the fields are defined, because the location field takes _locations as
        // its choice list and the default location and its buckets come from _locations and
        // _buckets.
        initialize(); // Looks up available locations and buckets

        // Create a list of the last NUM_YEARS
        List<Integer> yearsList = referenceYearsList();

        // Create fields for form
        addField(EditModelField.makeFieldDef(this, REFERENCE_YEAR_FIELD_KEY, Integer.class, 2, (IFieldDependencyConfig)null,
            ICardinality.REQUIRED, yearsList, (IListFieldElementDescr)null, new NumberWrapper(false), (SecuredObjectID)null));

        addField(EditModelField.makeFieldDef(this, LOCATION_FIELD_KEY, IInventoryLocation.class, 2, (IFieldDependencyConfig)null,
            ICardinality.REQUIRED, _locations, (IListFieldElementDescr)null, _locationWrapperFactory, (SecuredObjectID)null));

        // Declared with only a key and type, without the required choice list the other fields
        // get; its contents live in possibleBuckets_ and are reached through getBucket.
        addField(BUCKET_FIELD_KEY, ICombinedListModel.class);

        // Define a field for the StockFileQuantity enum
        addField(EditModelField.makeFieldDef(this, QUANTITY_FIELD_KEY, StockFileQuantity.class, 2, (IFieldDependencyConfig)null,
            ICardinality.REQUIRED, Arrays.asList(StockFileQuantity.ALL, StockFileQuantity.ZERO, StockFileQuantity.POSITIVE, StockFileQuantity.NEGATIVE, StockFileQuantity.NOT_ZERO), (IListFieldElementDescr)null,
                new StockQuantityValueWrapper(), (SecuredObjectID)null));

        // Set default values
        setValue(REFERENCE_YEAR_FIELD_KEY, yearsList.get(0)); // Default to most recent year

        // If no loaded location has the configured default id, no location is set, so
        // possibleBuckets_ stays null until one is chosen and the bucket check in validateField
        // fails.
        if (!_locations.isEmpty()) {
            Optional<IInventoryLocation> defaultLocation = _locations.stream().filter(
                loc -> ConfigurationMgr.getDefaultInventoryLocationId().equals(loc.getLocationId())).findFirst();
            if (defaultLocation.isPresent()) {
                // Going through setValue also fills possibleBuckets_ with this location's buckets.
                setValue(LOCATION_FIELD_KEY, defaultLocation.get());
            }
        }

        setValue(QUANTITY_FIELD_KEY, StockFileQuantity.NOT_ZERO); // Default to only non-zero quantities

        // Runs only after every field exists and the defaults are in place.
        initializeFieldState();
    }

    /**
     * {@inheritDoc}
     */
    public ICombinedListModel<?> getBucket() {
        // Returns null until a location has been set, since possibleBuckets_ is created in
        // setValue.
        return (ICombinedListModel)possibleBuckets_;
    }

    /**
     * {@inheritDoc}
     */
    public IInventoryLocation getLocation() {
        return _location;
    }

    /**
     * {@inheritDoc}
     */
    public StockFileQuantity getQuantity() {
        return _quantity;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getReferenceYear() {
        return _referenceYear;
    }

    /**
     * Set Bucket
     */
    public void setBucket(ICombinedListModel<?> argBucket) {
    }

    /**
     * {@inheritDoc}
     */
    public void setLocation(IInventoryLocation argLocation) {
        _location = argLocation;
    }

    /**
     * {@inheritDoc}
     */
    public void setQuantity(StockFileQuantity argQuantity) {
        _quantity = argQuantity;
    }

    /**
     * {@inheritDoc}
     */
    public void setReferenceYear(Integer argReferenceYear) {
        _referenceYear = argReferenceYear;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argFieldKey, Object argValue)
    {
        super.setValue(argFieldKey, argValue);

        if (LOCATION_FIELD_KEY.equals(argFieldKey)) {
            // Created on the first location change and reused afterwards, so getBucket keeps
            // returning the same list model.
            if (possibleBuckets_ == null) {
                possibleBuckets_ = new DefaultListInputModel();
            }
            // Cleared before refilling so a previous location's buckets never linger; a null
            // location leaves the list empty.
            possibleBuckets_.getModel().clear();
            if (argValue != null) {
                // Keeps only buckets whose location id equals the selected one; with five buckets
                // loaded, two of them at the chosen location, two remain.
                possibleBuckets_.getModel().setElements(_buckets.stream()
                        .filter(b -> b.getLocationId().equals(((IInventoryLocation)argValue).getLocationId())).collect(Collectors.toList()));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public IValidationResult validateField(String argFieldKey) {
        // Fail when the selected location has no buckets
        if (argFieldKey.equalsIgnoreCase(BUCKET_FIELD_KEY)
                && (possibleBuckets_ == null || possibleBuckets_.getModel().getElements().size() == 0)) {
            // The key check ignores case; a null list covers the case where no location was ever
            // set.
            return SimpleValidationResult.getFailed("_countrypack.PT.stockNoBuckets");
        }

        return super.validateField(argFieldKey);
    }

    /**
     * Get eligible locations
     */
    protected void initialize() {

        Long rtlLocId = (long)_stationState.getRetailLocationId();

        Map<String, Object> locationParams = new HashMap<>();
        locationParams.put("argRetailLocationId", rtlLocId);
        // Locations are limited to active ones at this retail location; buckets are filtered only
        // by retail location and matched to a location later in setValue.
        locationParams.put("argActiveFlag", true);

        Map<String, Object> bucketParams = new HashMap<>();
        bucketParams.put("argRetailLocationId", rtlLocId);

        // A failed query is only logged, and a list not yet replaced keeps its empty start value:
        // failing on the first query leaves both lists empty, failing on the second only the
        // buckets.
        try {
            _locations = DataFactory.getObjectByQuery(InventoryConstants.INVENTORY_LOCATIONS_QUERY, locationParams);
            _buckets = DataFactory.getObjectByQuery(InventoryConstants.INVENTORY_LOCATION_BUCKETS_QUERY, bucketParams);
        }
        catch (ObjectNotFoundException ex) {
            _logger.error(ex.getMessage());
        }
    }

    /**
     * Generate list of the last n years, with the previous year first.
     */
    protected List<Integer> referenceYearsList() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(_stationState.getCurrentBusinessDate());

        // For business year Y the list runs Y-1, Y-2, down to Y-10, and the constructor defaults
        // to its first element.
        int startYear = cal.get(Calendar.YEAR) - 1;

        return IntStream.range(0, NUM_YEARS).mapToObj( i -> startYear - i ).collect(Collectors.toList());
    }
}
