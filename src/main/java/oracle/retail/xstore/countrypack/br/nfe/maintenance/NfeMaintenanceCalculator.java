/*
 * Recomputes an NFE queue record's money totals from its detail lines. updateNfeItemRelatedTotals
 * builds a handler that holds one running total per header field and feeds every detail line into
 * each total. It then writes the sums onto the NFE through setters found by reflection. Each total
 * reads its item value through a getter also found by reflection and named from a field name, so
 * each field name must match a public get/set pair. After the sums are written, the handler moves
 * the service (ISS) lines out of the product, PIS and COFINS figures and derives the grand total
 * from the header values it has just set.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import dtv.util.NumberUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle the NFE related totals
 * 
 */
public class NfeMaintenanceCalculator {

    /**
     * Contract for one accumulated header field: addValue is called once per detail line, then
     * setValue once to write the sum; the reflection exceptions come from looking up and invoking
     * accessors by name.
     */
    private interface INfeTotal {
        /**
         * Add the value from the NFE-Item to the running total.
         * 
         * @param argItem
         * @throws NoSuchMethodException
         * @throws SecurityException
         * @throws IllegalAccessException
         * @throws IllegalArgumentException
         * @throws InvocationTargetException
         */
        void addValue(IPafNfeQueueItem argItem)
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException;

        /**
         * Get the running total
         * 
         * @return
         */
        BigDecimal getValue();

        /**
         * Set the value on the NFE object
         */
        void setValue()
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException;
    }

    /**
     * Class that handles the values for all NFE item related totals
     * 
     */
    private class NfeItemTotalsHanlder {
        /**
         * Same NFE that every NfeTotal in the list writes to; updateNfeTotals reads it back after
         * those writes.
         */
        private final IPafNfeQueue nfe_;
        /**
         * One entry per header field, filled once in the constructor; every item is added to each
         * entry in this order.
         */
        private final List<INfeTotal> totals;

        /**
         * Each single-argument NfeTotal reads the item getter with the same name as the NFE field,
         * e.g. icmsBasis reads getIcmsBasis on the item and writes setIcmsBasis on the NFE.
         */
        public NfeItemTotalsHanlder(IPafNfeQueue argNfe) {
            nfe_ = argNfe;
            totals = new ArrayList<>();
            // Extended amounts go into productAmount, also for a services-only NFE; updateNfeTotals
            // then takes the ISS lines out of it.
            totals.add(new NfeTotal(argNfe, "productAmount", "extendedAmount"));
            totals.add(new NfeTotal(argNfe, "icmsBasis"));
            totals.add(new NfeTotal(argNfe, "icmsAmount"));
            totals.add(new NfeTotal(argNfe, "icmsStBasis"));
            totals.add(new NfeTotal(argNfe, "icmsStAmount"));
            totals.add(new NfeTotal(argNfe, "issBasis"));
            totals.add(new NfeTotal(argNfe, "issAmount"));
            totals.add(new NfeTotal(argNfe, "insuranceAmount"));
            totals.add(new NfeTotal(argNfe, "freightAmount"));
            totals.add(new NfeTotal(argNfe, "otherAmount"));
            totals.add(new NfeTotal(argNfe, "iiAmount"));
            totals.add(new NfeTotal(argNfe, "pisAmount"));
            totals.add(new NfeTotal(argNfe, "cofinsAmount"));
        }

        /**
         * Adds one detail line to every total; a missing or non-public getter on the item stops
         * the loop with NoSuchMethodException, leaving the earlier totals already incremented.
         */
        public void addValue(IPafNfeQueueItem argItem)
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException {
            for (INfeTotal total : totals) {
                total.addValue(argItem);
            }
        }

        /**
         * The order matters: updateNfeTotals reads the product, PIS, COFINS, insurance, freight
         * and other amounts back from the NFE, so they must already hold the fresh item sums, or
         * the ISS split and grand total would use stale values.
         */
        public void setValue()
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException {
            for (INfeTotal total : totals) {
                total.setValue();
            }
            updateNfeTotals(nfe_);
        }

        /**
         * Null-tolerant sum: null arguments are skipped, so an unset insurance, freight or other
         * amount counts as zero.
         */
        private BigDecimal add(BigDecimal... argValues) {
            BigDecimal sum = NumberUtils.ZERO;
            for (BigDecimal value : argValues) {
                if (value != null) {
                    sum = NumberUtils.add(sum, value);
                }
            }
            return sum;
        }

        /**
         * Works only from values already on the NFE and its details; IPI and the ISS figures are
         * summed straight from the detail lines here rather than kept as running totals.
         */
        private void updateNfeTotals(IPafNfeQueue argNfe) {
            BigDecimal totalAmount = argNfe.getProductAmount();
            BigDecimal insurance = argNfe.getInsuranceAmount();
            BigDecimal freight = argNfe.getFreightAmount();
            BigDecimal other = argNfe.getOtherAmount();
            // IPI is summed over every line, products and services alike; BigDecimal.add throws
            // NullPointerException if any line returns a null IPI amount.
            BigDecimal ipiAmount = argNfe.getDetails().stream().map(itm -> itm.getIpiAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Only lines whose tax situation code is ISS (any case) count as services for PIS,
            // COFINS and the service amount below.
            BigDecimal servicePisAmount = argNfe.getDetails().stream().filter(itm -> "ISS".equalsIgnoreCase(itm.getTaxSituationCode())).map(itm -> itm.getPisAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal serviceCofinsAmount = argNfe.getDetails().stream().filter(itm -> "ISS".equalsIgnoreCase(itm.getTaxSituationCode())).map(itm -> itm.getCofinsAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal serviceAmount = argNfe.getDetails().stream().filter(itm -> "ISS".equalsIgnoreCase(itm.getTaxSituationCode())).map(itm -> itm.getExtendedAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // The product amount now holds every line's extended amount. Removing the ISS lines keeps
            // services from being counted twice. Example: lines of 100 and 40, where the 40 line
            // is ISS, give product 100 and service 40.
            totalAmount = totalAmount.subtract(serviceAmount);// Subtracting service amounts from product amount
            // After this the NFE's PIS holds only product-line PIS. Example: lines carrying PIS 3
            // and 1, where the 1 is on an ISS line, give 2.
            BigDecimal totalPisAmount = argNfe.getPisAmount().subtract(servicePisAmount);// Subtracting
                                                                                         // service
                                                                                         // pis
                                                                                         // amounts
                                                                                         // from
                                                                                         // total
                                                                                         // pis
                                                                                         // amount
            BigDecimal totalCofinsAmount = argNfe.getCofinsAmount().subtract(serviceCofinsAmount);// Subtracting
                                                                                         // service
                                                                                         // cofins
                                                                                         // amounts
                                                                                         // from
                                                                                         // total
                                                                                         // cofins
                                                                                         // amount
            argNfe.setProductAmount(totalAmount);
            // Service amount is overwritten on each run, so recomputing does not pile it up.
            argNfe.setServiceAmount(serviceAmount);
            argNfe.setPisAmount(totalPisAmount);
            argNfe.setCofinsAmount(totalCofinsAmount);
            // Product amount plus IPI, services, insurance, freight and other, less the discount.
            // Example: extended amounts 140 of which 40 is ISS, IPI 5, freight 10 and discount 15
            // give 100 + 5 + 40 + 10 − 15 = 140.
            BigDecimal total = add(totalAmount, ipiAmount, serviceAmount, insurance, freight, other);
            BigDecimal discount = argNfe.getDiscountAmount();
            // Unlike the values summed by add, the discount is not null-checked;
            // BigDecimal.subtract throws NullPointerException if the NFE has none.
            total = total.subtract(discount);
            argNfe.setTotalAmount(total);
        }
    }

    /**
     * handles adding both the detail line values and setting the NFE totals
     * 
     *
     */
    private class NfeTotal implements INfeTotal {
        /**
         * Target NFE whose setter receives the finished sum.
         */
        private final IPafNfeQueue nfe_;
        /**
         * Header field name; setValue writes it through set plus the capitalised name.
         */
        private final String nfeFieldName_;
        /**
         * Item field that is read from each line; equals nfeFieldName_ unless a separate name was
         * passed in, as for productAmount, which reads extendedAmount.
         */
        private final String nfeItemFieldName_;
        /**
         * Running sum, starting at zero and never reset, so a second pass over the same lines
         * would double it.
         */
        private BigDecimal value_;

        public NfeTotal(IPafNfeQueue argNfe, String argFieldName) {
            this(argNfe, argFieldName, null);
        }

        public NfeTotal(IPafNfeQueue argNfe, String argFieldName, String argItemFieldName) {
            nfe_ = argNfe;
            nfeFieldName_ = argFieldName;
            if (argItemFieldName == null) {
                nfeItemFieldName_ = nfeFieldName_;
            } else {
                nfeItemFieldName_ = argItemFieldName;
            }
            value_ = NumberUtils.ZERO;
        }

        @Override
        final public void addValue(IPafNfeQueueItem argItem)
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException {
            // The item value is fetched by reflection on every call, so the getter lookup repeats
            // for each line.
            value_ = NumberUtils.add(value_, getValue(argItem));
        }

        @Override
        final public BigDecimal getValue() {
            return value_;
        }

        @Override
        final public void setValue()
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException {
            setValue(nfe_, value_);
        }

        private BigDecimal getValue(IPafNfeQueueItem argItem)
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException {
            // Class.getMethod finds only public methods, including inherited ones; the result is
            // cast to BigDecimal, so a getter returning another type fails with
            // ClassCastException.
            Method getter = argItem.getClass().getMethod(makeGetterName(nfeItemFieldName_));
            return (BigDecimal)getter.invoke(argItem);
        }

        private final String makeGetterName(String argFieldName) {
            return makeMethodName("get", argFieldName);
        }

        /**
         * Capitalises only the first character, e.g. get plus iiAmount gives getIiAmount; an empty
         * field name would throw StringIndexOutOfBoundsException.
         */
        private final String makeMethodName(String argPrefix, String argFieldName) {
            StringBuffer sb = new StringBuffer(argPrefix);
            sb.append(argFieldName.toUpperCase().charAt(0));
            sb.append(argFieldName.substring(1));
            return sb.toString();
        }

        private final String makeSetterName(String argFieldName) {
            return makeMethodName("set", argFieldName);
        }

        private void setValue(IPafNfeQueue argNfe, BigDecimal argValue)
                throws NoSuchMethodException,
                        SecurityException,
                        IllegalAccessException,
                        IllegalArgumentException,
                        InvocationTargetException {
            // The setter must take exactly one BigDecimal parameter, or getMethod throws
            // NoSuchMethodException.
            Method setter = argNfe.getClass().getMethod(makeSetterName(nfeFieldName_), BigDecimal.class);
            setter.invoke(argNfe, argValue);
        }
    }

    /**
     * Entry point: rebuilds every item-based total on the NFE in place. With no detail lines, each
     * total is written as zero and the grand total becomes zero minus the discount.
     */
    public void updateNfeItemRelatedTotals(IPafNfeQueue argNfe)
            throws NoSuchMethodException,
                    SecurityException,
                    IllegalAccessException,
                    IllegalArgumentException,
                    InvocationTargetException {
        // A new handler per call means the running totals always start from zero.
        NfeItemTotalsHanlder handler = new NfeItemTotalsHanlder(argNfe);
        List<IPafNfeQueueItem> items = argNfe.getDetails();
        for (IPafNfeQueueItem item : items) {
            handler.addValue(item);
        }
        handler.setValue();
    }
}
