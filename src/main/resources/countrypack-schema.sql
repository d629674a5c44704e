-- Country-pack tables for H2: one table per DBA class of dtv.xst.dao.countrypack (civc, crpt,
-- csat, cpaf), each with its _p property table. Columns, types and primary keys follow the
-- DBAs' INSERT column lists, java.sql.Types arrays and WHERE key clauses.

-- cger: the German TSE devices of a store, their properties and the workstations registered on them.
CREATE TABLE cger_tse_device (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    tse_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(254),
    update_date TIMESTAMP,
    update_user_id VARCHAR(254),
    tse_name VARCHAR(254),
    tse_type VARCHAR(254),
    tse_config VARCHAR(254),
    tse_serial_nbr VARCHAR(254),
    tse_status VARCHAR(254),
    tse_init_status VARCHAR(254),
    tse_admin_pin VARCHAR(254),
    tse_admin_puk VARCHAR(254),
    tse_time_pin VARCHAR(254),
    tse_shared_key VARCHAR(254),
    tse_signature_algo VARCHAR(254),
    tse_date_format VARCHAR(254),
    tse_process_data_encoding VARCHAR(254),
    tse_public_key VARCHAR(2000),
    tse_cert_expiry_date TIMESTAMP,
    void_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, tse_seq)
);

CREATE TABLE cger_tse_device_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    tse_seq BIGINT NOT NULL,
    property_code VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(254),
    update_date TIMESTAMP,
    update_user_id VARCHAR(254),
    type VARCHAR(30),
    string_value VARCHAR(2000),
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, tse_seq, property_code)
);

CREATE TABLE cger_tse_device_register (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(254),
    update_date TIMESTAMP,
    update_user_id VARCHAR(254),
    tse_seq BIGINT,
    void_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id)
);


CREATE TABLE cpor_ats (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    sequence_id VARCHAR(60) NOT NULL,
    series VARCHAR(10) NOT NULL,
    fiscal_year BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(254),
    update_date TIMESTAMP,
    update_user_id VARCHAR(254),
    ats VARCHAR(60),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, sequence_id, series, fiscal_year)
);

CREATE TABLE civc_invoice (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_year BIGINT NOT NULL,
    sequence_id VARCHAR NOT NULL,
    sequence_nbr BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    invoice_type VARCHAR,
    invoice_date TIMESTAMP,
    business_date TIMESTAMP,
    void_flag BOOLEAN,
    party_id BIGINT,
    ext_invoice_id VARCHAR,
    ext_invoice_barcode VARCHAR,
    gross_amt DECIMAL(17,6),
    refund_amt DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr)
);

CREATE TABLE civc_invoice_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_year BIGINT NOT NULL,
    sequence_id VARCHAR NOT NULL,
    sequence_nbr BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, property_code)
);

CREATE TABLE civc_invoice_report (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_year BIGINT NOT NULL,
    sequence_id VARCHAR NOT NULL,
    sequence_nbr BIGINT NOT NULL,
    invoice_copy_nbr BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    invoice_data LONGVARBINARY,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, invoice_copy_nbr)
);

CREATE TABLE civc_invoice_report_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_year BIGINT NOT NULL,
    sequence_id VARCHAR NOT NULL,
    sequence_nbr BIGINT NOT NULL,
    invoice_copy_nbr BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, invoice_copy_nbr, property_code)
);

CREATE TABLE civc_invoice_xref (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_year BIGINT NOT NULL,
    sequence_id VARCHAR NOT NULL,
    sequence_nbr BIGINT NOT NULL,
    trans_rtl_loc_id BIGINT NOT NULL,
    trans_business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_trans_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq)
);

CREATE TABLE civc_invoice_xref_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_year BIGINT NOT NULL,
    sequence_id VARCHAR NOT NULL,
    sequence_nbr BIGINT NOT NULL,
    trans_rtl_loc_id BIGINT NOT NULL,
    trans_business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_trans_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, property_code)
);

CREATE TABLE civc_taxfree_card_range (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    range_start VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    range_end VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, range_start)
);

CREATE TABLE civc_taxfree_card_range_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    range_start VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, range_start, property_code)
);

CREATE TABLE civc_taxfree_country (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    iso3num_code VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    iso2alp_code VARCHAR,
    name VARCHAR,
    phone_prefix VARCHAR,
    passport_code VARCHAR,
    blocked_flag BOOLEAN,
    void_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, iso3num_code)
);

CREATE TABLE civc_taxfree_country_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    iso3num_code VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, iso3num_code, property_code)
);

CREATE TABLE cpaf_address_muni (
    organization_id BIGINT NOT NULL,
    municipality_id BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    uf VARCHAR,
    name VARCHAR,
    ibge_code VARCHAR,
    postal_code_start VARCHAR,
    postal_code_end VARCHAR,
    parent_municipality_id BIGINT,
    loc_in_sit VARCHAR,
    loc_in_tipo_loc VARCHAR,
    PRIMARY KEY (organization_id, municipality_id)
);

CREATE TABLE cpaf_address_muni_p (
    organization_id BIGINT NOT NULL,
    municipality_id BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, municipality_id, property_code)
);

CREATE TABLE cpaf_card_network (
    organization_id BIGINT NOT NULL,
    network_name VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    network_id VARCHAR,
    tax_id VARCHAR,
    PRIMARY KEY (organization_id, network_name)
);

CREATE TABLE cpaf_card_network_p (
    organization_id BIGINT NOT NULL,
    network_name VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, network_name, property_code)
);

CREATE TABLE cpaf_nfce_queue_tender (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    sequence INTEGER NOT NULL,
    tndr_id VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    amount DECIMAL(17,6),
    fiscal_tender_id VARCHAR,
    card_network_id VARCHAR,
    card_tax_id VARCHAR,
    card_auth_number VARCHAR,
    card_type VARCHAR,
    card_trace_number VARCHAR,
    card_integration_mode VARCHAR,
    card_installments INTEGER,
    PRIMARY KEY (organization_id, wkstn_id, queue_seq, sequence, tndr_id)
);

CREATE TABLE cpaf_nfce_queue_tender_p (
    organization_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    sequence INTEGER NOT NULL,
    tndr_id VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, wkstn_id, queue_seq, sequence, tndr_id, property_code)
);

CREATE TABLE cpaf_nfce_tender (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    sequence INTEGER NOT NULL,
    tndr_id VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    amount DECIMAL(17,6),
    fiscal_tender_id VARCHAR,
    card_network_id VARCHAR,
    card_tax_id VARCHAR,
    card_auth_number VARCHAR,
    card_type VARCHAR,
    card_trace_number VARCHAR,
    card_integration_mode VARCHAR,
    card_installments INTEGER,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, tndr_id)
);

CREATE TABLE cpaf_nfce_tender_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    sequence INTEGER NOT NULL,
    tndr_id VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, tndr_id, property_code)
);

CREATE TABLE cpaf_nfe (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    cuf INTEGER,
    cnf INTEGER,
    trans_typcode VARCHAR,
    natop VARCHAR,
    indpag INTEGER,
    issue_date TIMESTAMP,
    sai_ent_datetime TIMESTAMP,
    cmun_fg VARCHAR,
    tp_imp INTEGER,
    tp_emis INTEGER,
    fin_nfe INTEGER,
    proc_emi INTEGER,
    ver_proc VARCHAR,
    cont_datetime TIMESTAMP,
    cont_xjust VARCHAR,
    product_amount DECIMAL(17,6),
    service_amount DECIMAL(17,6),
    icms_basis DECIMAL(17,6),
    icms_amount DECIMAL(17,6),
    icms_st_basis DECIMAL(17,6),
    icms_st_amount DECIMAL(17,6),
    iss_basis DECIMAL(17,6),
    iss_amount DECIMAL(17,6),
    ii_amount DECIMAL(17,6),
    pis_amount DECIMAL(17,6),
    cofins_amount DECIMAL(17,6),
    iss_pis_amount DECIMAL(17,6),
    iss_cofins_amount DECIMAL(17,6),
    discount_amount DECIMAL(17,6),
    freight_amount DECIMAL(17,6),
    insurance_amount DECIMAL(17,6),
    other_amount DECIMAL(17,6),
    total_amount DECIMAL(17,6),
    inf_cpl VARCHAR,
    protocolo VARCHAR,
    canc_protocolo VARCHAR,
    chave_nfe VARCHAR,
    old_chave_nfe VARCHAR,
    recibo VARCHAR,
    stat_code VARCHAR,
    xml VARCHAR,
    dig_val VARCHAR,
    iss_service_date VARCHAR,
    fcp_amount DECIMAL(17,6),
    fcp_st_amount DECIMAL(17,6),
    fcp_st_ret_amount DECIMAL(17,6),
    v_troco DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model)
);

CREATE TABLE cpaf_nfe_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, property_code)
);

CREATE TABLE cpaf_nfe_dest (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    name VARCHAR,
    federal_tax_id VARCHAR,
    state_tax_id VARCHAR,
    street_name VARCHAR,
    street_num VARCHAR,
    complemento VARCHAR,
    neighborhood VARCHAR,
    city_code VARCHAR,
    city VARCHAR,
    state VARCHAR,
    postal_code VARCHAR,
    country_code VARCHAR,
    country_name VARCHAR,
    telephone VARCHAR,
    email VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model)
);

CREATE TABLE cpaf_nfe_dest_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, property_code)
);

CREATE TABLE cpaf_nfe_issuer (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    name VARCHAR,
    fantasy_name VARCHAR,
    federal_tax_id VARCHAR,
    state_tax_id VARCHAR,
    city_tax_id VARCHAR,
    crt VARCHAR,
    street_name VARCHAR,
    street_num VARCHAR,
    complemento VARCHAR,
    neighborhood VARCHAR,
    city_code VARCHAR,
    city VARCHAR,
    state VARCHAR,
    postal_code VARCHAR,
    country_code VARCHAR,
    country_name VARCHAR,
    telephone VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model)
);

CREATE TABLE cpaf_nfe_issuer_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, property_code)
);

CREATE TABLE cpaf_nfe_item (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    sequence INTEGER NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    item_id VARCHAR,
    item_description VARCHAR,
    ean VARCHAR,
    ncm VARCHAR,
    cest VARCHAR,
    ex_tipi VARCHAR,
    quantity DECIMAL(17,6),
    unit_of_measure_code VARCHAR,
    taxable_ean VARCHAR,
    taxable_unit_of_measure_code VARCHAR,
    iat VARCHAR,
    ippt VARCHAR,
    unit_price DECIMAL(17,6),
    extended_amount DECIMAL(17,6),
    taxable_quantity DECIMAL(17,6),
    unit_taxable_amount DECIMAL(17,6),
    freight_amount DECIMAL(17,6),
    insurance_amount DECIMAL(17,6),
    discount_amount DECIMAL(17,6),
    other_amount DECIMAL(17,6),
    cfop VARCHAR,
    inf_ad_prod VARCHAR,
    icms_cst VARCHAR,
    icms_basis DECIMAL(17,6),
    icms_amount DECIMAL(17,6),
    icms_rate DECIMAL(17,6),
    icms_st_basis DECIMAL(17,6),
    icms_st_amount DECIMAL(17,6),
    icms_st_rate DECIMAL(17,6),
    iss_basis DECIMAL(17,6),
    iss_amount DECIMAL(17,6),
    iss_rate DECIMAL(17,6),
    ipi_amount DECIMAL(17,6),
    ipi_rate DECIMAL(17,6),
    ii_amount DECIMAL(17,6),
    pis_basis DECIMAL(17,6),
    pis_amount DECIMAL(17,6),
    pis_rate DECIMAL(17,6),
    cofins_basis DECIMAL(17,6),
    cofins_amount DECIMAL(17,6),
    cofins_rate DECIMAL(17,6),
    tax_situation_code VARCHAR,
    tax_group_id VARCHAR,
    log_sequence INTEGER,
    ref_nfe VARCHAR,
    iis_city_code VARCHAR,
    iis_service_code VARCHAR,
    iis_eligible_indicator VARCHAR,
    iis_incentive_indicator VARCHAR,
    fcp_basis DECIMAL(17,6),
    fcp_rate DECIMAL(17,6),
    fcp_amount DECIMAL(17,6),
    fcp_st_basis DECIMAL(17,6),
    fcp_st_rate DECIMAL(17,6),
    fcp_st_amount DECIMAL(17,6),
    fcp_st_ret_basis DECIMAL(17,6),
    fcp_st_ret_rate DECIMAL(17,6),
    fcp_st_ret_amount DECIMAL(17,6),
    st_rate DECIMAL(17,6),
    red_bc_efet_rate DECIMAL(17,6),
    bc_efet_amount DECIMAL(17,6),
    icms_efet_rate DECIMAL(17,6),
    icms_efet_amount DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence)
);

CREATE TABLE cpaf_nfe_item_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    sequence INTEGER NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, property_code)
);

CREATE TABLE cpaf_nfe_queue (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    environment_id INTEGER,
    tp_nf INTEGER,
    series_id INTEGER,
    nnf INTEGER,
    cuf INTEGER,
    cnf INTEGER,
    usage_type VARCHAR,
    trans_typcode VARCHAR,
    natop VARCHAR,
    indpag INTEGER,
    model VARCHAR,
    issue_date TIMESTAMP,
    sai_ent_datetime TIMESTAMP,
    cmun_fg VARCHAR,
    tp_imp INTEGER,
    tp_emis INTEGER,
    fin_nfe INTEGER,
    proc_emi INTEGER,
    ver_proc VARCHAR,
    cont_datetime TIMESTAMP,
    cont_xjust VARCHAR,
    product_amount DECIMAL(17,6),
    service_amount DECIMAL(17,6),
    icms_basis DECIMAL(17,6),
    icms_amount DECIMAL(17,6),
    icms_st_basis DECIMAL(17,6),
    icms_st_amount DECIMAL(17,6),
    iss_basis DECIMAL(17,6),
    iss_amount DECIMAL(17,6),
    ii_amount DECIMAL(17,6),
    pis_amount DECIMAL(17,6),
    cofins_amount DECIMAL(17,6),
    iss_pis_amount DECIMAL(17,6),
    iss_cofins_amount DECIMAL(17,6),
    discount_amount DECIMAL(17,6),
    freight_amount DECIMAL(17,6),
    insurance_amount DECIMAL(17,6),
    other_amount DECIMAL(17,6),
    total_amount DECIMAL(17,6),
    inf_cpl VARCHAR,
    protocolo VARCHAR,
    canc_protocolo VARCHAR,
    chave_nfe VARCHAR,
    old_chave_nfe VARCHAR,
    recibo VARCHAR,
    stat_code VARCHAR,
    xml VARCHAR,
    response_code VARCHAR,
    response_text VARCHAR,
    dig_val VARCHAR,
    iss_service_date VARCHAR,
    fcp_amount DECIMAL(17,6),
    fcp_st_amount DECIMAL(17,6),
    fcp_st_ret_amount DECIMAL(17,6),
    v_troco DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq)
);

CREATE TABLE cpaf_nfe_queue_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code)
);

CREATE TABLE cpaf_nfe_queue_dest (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    name VARCHAR,
    federal_tax_id VARCHAR,
    state_tax_id VARCHAR,
    street_name VARCHAR,
    street_num VARCHAR,
    complemento VARCHAR,
    neighborhood VARCHAR,
    city_code VARCHAR,
    city VARCHAR,
    state VARCHAR,
    postal_code VARCHAR,
    country_code VARCHAR,
    country_name VARCHAR,
    telephone VARCHAR,
    email VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq)
);

CREATE TABLE cpaf_nfe_queue_dest_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code)
);

CREATE TABLE cpaf_nfe_queue_issuer (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    name VARCHAR,
    fantasy_name VARCHAR,
    federal_tax_id VARCHAR,
    state_tax_id VARCHAR,
    city_tax_id VARCHAR,
    crt VARCHAR,
    street_name VARCHAR,
    street_num VARCHAR,
    complemento VARCHAR,
    neighborhood VARCHAR,
    city_code VARCHAR,
    city VARCHAR,
    state VARCHAR,
    postal_code VARCHAR,
    country_code VARCHAR,
    country_name VARCHAR,
    telephone VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq)
);

CREATE TABLE cpaf_nfe_queue_issuer_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code)
);

CREATE TABLE cpaf_nfe_queue_item (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    sequence INTEGER NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    item_id VARCHAR,
    item_description VARCHAR,
    ean VARCHAR,
    ncm VARCHAR,
    cest VARCHAR,
    ex_tipi VARCHAR,
    quantity DECIMAL(17,6),
    unit_of_measure_code VARCHAR,
    taxable_ean VARCHAR,
    taxable_unit_of_measure_code VARCHAR,
    iat VARCHAR,
    ippt VARCHAR,
    unit_price DECIMAL(17,6),
    extended_amount DECIMAL(17,6),
    taxable_quantity DECIMAL(17,6),
    unit_taxable_amount DECIMAL(17,6),
    freight_amount DECIMAL(17,6),
    insurance_amount DECIMAL(17,6),
    discount_amount DECIMAL(17,6),
    other_amount DECIMAL(17,6),
    cfop VARCHAR,
    inf_ad_prod VARCHAR,
    icms_cst VARCHAR,
    icms_basis DECIMAL(17,6),
    icms_amount DECIMAL(17,6),
    icms_rate DECIMAL(17,6),
    icms_st_basis DECIMAL(17,6),
    icms_st_amount DECIMAL(17,6),
    icms_st_rate DECIMAL(17,6),
    iss_basis DECIMAL(17,6),
    iss_amount DECIMAL(17,6),
    iss_rate DECIMAL(17,6),
    ipi_amount DECIMAL(17,6),
    ipi_rate DECIMAL(17,6),
    ii_amount DECIMAL(17,6),
    pis_basis DECIMAL(17,6),
    pis_amount DECIMAL(17,6),
    pis_rate DECIMAL(17,6),
    cofins_basis DECIMAL(17,6),
    cofins_amount DECIMAL(17,6),
    cofins_rate DECIMAL(17,6),
    tax_situation_code VARCHAR,
    tax_group_id VARCHAR,
    log_sequence INTEGER,
    ref_nfe VARCHAR,
    iis_city_code VARCHAR,
    iis_service_code VARCHAR,
    iis_eligible_indicator VARCHAR,
    iis_incentive_indicator VARCHAR,
    fcp_basis DECIMAL(17,6),
    fcp_rate DECIMAL(17,6),
    fcp_amount DECIMAL(17,6),
    fcp_st_basis DECIMAL(17,6),
    fcp_st_rate DECIMAL(17,6),
    fcp_st_amount DECIMAL(17,6),
    fcp_st_ret_basis DECIMAL(17,6),
    fcp_st_ret_rate DECIMAL(17,6),
    fcp_st_ret_amount DECIMAL(17,6),
    st_rate DECIMAL(17,6),
    red_bc_efet_rate DECIMAL(17,6),
    bc_efet_amount DECIMAL(17,6),
    icms_efet_rate DECIMAL(17,6),
    icms_efet_amount DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence)
);

CREATE TABLE cpaf_nfe_queue_item_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    sequence INTEGER NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence, property_code)
);

CREATE TABLE cpaf_nfe_queue_log (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    sequence INTEGER NOT NULL,
    queue_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    stat_code VARCHAR,
    response_code VARCHAR,
    response_text VARCHAR,
    source VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, sequence, queue_seq)
);

CREATE TABLE cpaf_nfe_queue_log_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    sequence INTEGER NOT NULL,
    queue_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, sequence, queue_seq, property_code)
);

CREATE TABLE cpaf_nfe_queue_trans (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    inactive_flag BOOLEAN,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, business_date, trans_wkstn_id, trans_seq)
);

CREATE TABLE cpaf_nfe_queue_trans_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, business_date, trans_wkstn_id, trans_seq, property_code)
);

CREATE TABLE cpaf_nfe_resend_queue (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    chave_nfe VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    copies INTEGER,
    requesting_user VARCHAR,
    email_address VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, chave_nfe)
);

CREATE TABLE cpaf_nfe_resend_queue_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    chave_nfe VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, chave_nfe, property_code)
);

CREATE TABLE cpaf_nfe_tax_cst (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    tax_loc_id VARCHAR NOT NULL,
    tax_group_id VARCHAR NOT NULL,
    tax_authority_id VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    cst VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, tax_loc_id, tax_group_id, tax_authority_id)
);

CREATE TABLE cpaf_nfe_tax_cst_p (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    tax_loc_id VARCHAR NOT NULL,
    tax_group_id VARCHAR NOT NULL,
    tax_authority_id VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, tax_loc_id, tax_group_id, tax_authority_id, property_code)
);

CREATE TABLE cpaf_nfe_trans (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, business_date, trans_wkstn_id, trans_seq)
);

CREATE TABLE cpaf_nfe_trans_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    environment_id INTEGER NOT NULL,
    tp_nf INTEGER NOT NULL,
    series_id INTEGER NOT NULL,
    nnf INTEGER NOT NULL,
    model VARCHAR NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, business_date, trans_wkstn_id, trans_seq, property_code)
);

CREATE TABLE cpaf_nfe_trans_tax (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    uf VARCHAR NOT NULL,
    dest_uf VARCHAR NOT NULL,
    tax_group_id VARCHAR NOT NULL,
    new_tax_group_id VARCHAR,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, uf, dest_uf, tax_group_id)
);

CREATE TABLE cpaf_nfe_trans_tax_p (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    uf VARCHAR NOT NULL,
    dest_uf VARCHAR NOT NULL,
    tax_group_id VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, uf, dest_uf, tax_group_id, property_code)
);

CREATE TABLE cpaf_nfe_trans_type (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    description VARCHAR,
    notes VARCHAR,
    cfop_same_uf VARCHAR,
    cfop_other_uf VARCHAR,
    cfop_foreign VARCHAR,
    fin_nfe INTEGER,
    display_order INTEGER,
    comment_req_flag BOOLEAN,
    rule_type VARCHAR,
    disallow_cancel_flag BOOLEAN,
    pricing_type VARCHAR,
    initial_comment VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode)
);

CREATE TABLE cpaf_nfe_trans_type_p (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, property_code)
);

CREATE TABLE cpaf_nfe_trans_type_use (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    usage_typcode VARCHAR NOT NULL,
    uf VARCHAR NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, usage_typcode, uf)
);

CREATE TABLE cpaf_nfe_trans_type_use_p (
    organization_id BIGINT NOT NULL,
    trans_typcode VARCHAR NOT NULL,
    usage_typcode VARCHAR NOT NULL,
    uf VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, trans_typcode, usage_typcode, uf, property_code)
);

CREATE TABLE cpaf_sat_response (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    session_id INTEGER NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    code_sate VARCHAR,
    message_sate VARCHAR,
    code_alert VARCHAR,
    message_alert VARCHAR,
    xml_string VARCHAR,
    time_stamp TIMESTAMP,
    chave VARCHAR,
    total_amount DECIMAL(17,6),
    cpf_cnpj_value VARCHAR,
    signature_QR_code VARCHAR,
    success BOOLEAN,
    timeout BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, session_id)
);

CREATE TABLE cpaf_sat_response_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_seq BIGINT NOT NULL,
    session_id INTEGER NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_seq, session_id, property_code)
);

CREATE TABLE crpt_daily_detail (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_seq BIGINT NOT NULL,
    ref_wkstn_id BIGINT NOT NULL,
    record_type VARCHAR NOT NULL,
    sequence INTEGER NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    count01 BIGINT,
    count02 BIGINT,
    txt01 VARCHAR,
    txt02 VARCHAR,
    txt03 VARCHAR,
    txt04 VARCHAR,
    txt05 VARCHAR,
    txt06 VARCHAR,
    num01 DECIMAL(17,6),
    num02 DECIMAL(17,6),
    num03 DECIMAL(17,6),
    num04 DECIMAL(17,6),
    num05 DECIMAL(17,6),
    num06 DECIMAL(17,6),
    num07 DECIMAL(17,6),
    num08 DECIMAL(17,6),
    num09 DECIMAL(17,6),
    num10 DECIMAL(17,6),
    num11 DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, ref_wkstn_id, record_type, sequence)
);

CREATE TABLE crpt_daily_detail_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_seq BIGINT NOT NULL,
    ref_wkstn_id BIGINT NOT NULL,
    record_type VARCHAR NOT NULL,
    sequence INTEGER NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, ref_wkstn_id, record_type, sequence, property_code)
);

CREATE TABLE crpt_daily_header (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    dailyreport_id BIGINT,
    report_data LONGVARBINARY,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq)
);

CREATE TABLE crpt_daily_header_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    trans_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    type VARCHAR,
    string_value VARCHAR,
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, property_code)
);

CREATE TABLE rcpt_ereceipt_queue (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    queue_id VARCHAR NOT NULL,
    service_id VARCHAR,
    service_type VARCHAR,
    request_data VARCHAR,
    entry_datetime TIMESTAMP,
    original_trans_id_ref VARCHAR,
    processing_wkstn_id BIGINT,
    last_attempt_time BIGINT,
    create_date TIMESTAMP,
    create_user_id VARCHAR,
    update_date TIMESTAMP,
    update_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, queue_id)
);

-- France (cfra): the signed totals, the technical event journal and the reprint duplicates, each with its property rows.

CREATE TABLE cfra_sales_total (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    fiscal_year BIGINT NOT NULL,
    reference_year BIGINT NOT NULL,
    reference_month BIGINT NOT NULL,
    reference_day BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    fiscal_month BIGINT,
    status_code VARCHAR(2000),
    sales_total DECIMAL(17,6),
    grand_total DECIMAL(17,6),
    sales_only_total DECIMAL(17,6),
    returns_only_total DECIMAL(17,6),
    perpetual_grand_total DECIMAL(17,6),
    real_perpetual_grand_total DECIMAL(17,6),
    time_stamp TIMESTAMP,
    signature VARCHAR(2000),
    signature_source VARCHAR(2000),
    signature_version BIGINT,
    postponement_flag BOOLEAN,
    totals_file VARCHAR(1000000),
    totals_file_signature VARCHAR(2000),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, fiscal_year, reference_year, reference_month, reference_day)
);

CREATE TABLE cfra_sales_tax_total (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    fiscal_year BIGINT NOT NULL,
    reference_year BIGINT NOT NULL,
    reference_month BIGINT NOT NULL,
    reference_day BIGINT NOT NULL,
    tax_rate BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    sales_total DECIMAL(17,6),
    grand_total DECIMAL(17,6),
    sales_only_total DECIMAL(17,6),
    returns_only_total DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, fiscal_year, reference_year, reference_month, reference_day, tax_rate)
);

CREATE TABLE cfra_sales_trans_total (
    organization_id BIGINT NOT NULL,
    trans_rtl_loc_id BIGINT NOT NULL,
    trans_business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_trans_seq BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    rtl_loc_id BIGINT,
    wkstn_id BIGINT,
    reference_year BIGINT,
    reference_month BIGINT,
    reference_day BIGINT,
    document_number VARCHAR(2000),
    sales_only_total DECIMAL(17,6),
    returns_only_total DECIMAL(17,6),
    daily_sales_total DECIMAL(17,6),
    perpetual_grand_total DECIMAL(17,6),
    real_perpetual_grand_total DECIMAL(17,6),
    time_stamp TIMESTAMP,
    signature VARCHAR(2000),
    signature_source VARCHAR(2000),
    signature_version BIGINT,
    postponement_flag BOOLEAN,
    PRIMARY KEY (organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq)
);

CREATE TABLE cfra_sales_trans_tax_total (
    organization_id BIGINT NOT NULL,
    trans_rtl_loc_id BIGINT NOT NULL,
    trans_business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_trans_seq BIGINT NOT NULL,
    tax_rate BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    sales_only_total DECIMAL(17,6),
    returns_only_total DECIMAL(17,6),
    PRIMARY KEY (organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, tax_rate)
);

CREATE TABLE cfra_tech_event_log (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    prefix VARCHAR(254) NOT NULL,
    event_number BIGINT NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    business_date TIMESTAMP,
    event_code BIGINT,
    description VARCHAR(2000),
    informations VARCHAR(2000),
    operator_code VARCHAR(2000),
    time_stamp TIMESTAMP,
    unique_id VARCHAR(2000),
    signature VARCHAR(2000),
    signature_source VARCHAR(2000),
    signature_version BIGINT,
    postponement_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, prefix, event_number)
);

CREATE TABLE cfra_rcpt_dup (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    reprint_id VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    business_date TIMESTAMP,
    doc_number VARCHAR(2000),
    document_type VARCHAR(2000),
    operator_code VARCHAR(2000),
    reprint_date TIMESTAMP,
    reprint_number BIGINT,
    amount_lines INTEGER,
    trans_rtl_loc_id BIGINT,
    trans_business_date TIMESTAMP,
    trans_wkstn_id BIGINT,
    trans_trans_seq BIGINT,
    signature VARCHAR(2000),
    signature_source VARCHAR(2000),
    signature_version BIGINT,
    postponement_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, reprint_id)
);

CREATE TABLE cfra_invoice_dup (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    reprint_id VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    business_date TIMESTAMP,
    doc_number VARCHAR(2000),
    document_type VARCHAR(2000),
    operator_code VARCHAR(2000),
    reprint_date TIMESTAMP,
    reprint_number BIGINT,
    amount_lines INTEGER,
    inv_rtl_loc_id BIGINT,
    inv_wkstn_id BIGINT,
    inv_business_year BIGINT,
    inv_sequence_id VARCHAR(2000),
    inv_sequence_nbr BIGINT,
    signature VARCHAR(2000),
    signature_source VARCHAR(2000),
    signature_version BIGINT,
    postponement_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, reprint_id)
);

CREATE TABLE cfra_sales_total_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    fiscal_year BIGINT NOT NULL,
    reference_year BIGINT NOT NULL,
    reference_month BIGINT NOT NULL,
    reference_day BIGINT NOT NULL,
    property_code VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    type VARCHAR(2000),
    string_value VARCHAR(2000),
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, fiscal_year, reference_year, reference_month, reference_day, property_code)
);

CREATE TABLE cfra_sales_trans_total_p (
    organization_id BIGINT NOT NULL,
    trans_rtl_loc_id BIGINT NOT NULL,
    trans_business_date TIMESTAMP NOT NULL,
    trans_wkstn_id BIGINT NOT NULL,
    trans_trans_seq BIGINT NOT NULL,
    property_code VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    type VARCHAR(2000),
    string_value VARCHAR(2000),
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    PRIMARY KEY (organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, property_code)
);

CREATE TABLE cfra_tech_event_log_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    prefix VARCHAR(254) NOT NULL,
    event_number BIGINT NOT NULL,
    property_code VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    type VARCHAR(2000),
    string_value VARCHAR(2000),
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, prefix, event_number, property_code)
);

CREATE TABLE cfra_rcpt_dup_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    reprint_id VARCHAR(254) NOT NULL,
    property_code VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    type VARCHAR(2000),
    string_value VARCHAR(2000),
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, reprint_id, property_code)
);

CREATE TABLE cfra_invoice_dup_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    reprint_id VARCHAR(254) NOT NULL,
    property_code VARCHAR(254) NOT NULL,
    create_date TIMESTAMP,
    create_user_id VARCHAR(2000),
    update_date TIMESTAMP,
    update_user_id VARCHAR(2000),
    type VARCHAR(2000),
    string_value VARCHAR(2000),
    date_value TIMESTAMP,
    decimal_value DECIMAL(17,6),
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, reprint_id, property_code)
);

-- Host tables that named queries read, with the columns they read.

-- The host's state journal: the business dates and states of a store and its registers over time.
CREATE TABLE loc_state_journal (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id BIGINT NOT NULL,
    time_stamp TIMESTAMP NOT NULL,
    status_typcode VARCHAR NOT NULL,
    string_value VARCHAR,
    date_value TIMESTAMP,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id, time_stamp, status_typcode)
);

CREATE TABLE crm_party (
    organization_id BIGINT NOT NULL,
    party_id BIGINT NOT NULL,
    first_name VARCHAR,
    last_name VARCHAR,
    national_tax_id VARCHAR,
    personal_tax_id VARCHAR,
    organization_name VARCHAR,
    wechat_id VARCHAR,
    active_flag BOOLEAN,
    void_flag BOOLEAN,
    PRIMARY KEY (organization_id, party_id)
);

CREATE TABLE trl_sale_lineitm (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    item_id VARCHAR,
    sale_lineitm_typcode VARCHAR,
    return_typcode VARCHAR,
    return_reascode VARCHAR,
    quantity DECIMAL(11, 4),
    unit_price DECIMAL(17, 6),
    extended_amt DECIMAL(17, 6),
    net_amt DECIMAL(17, 6),
    tax_group_id VARCHAR,
    return_flag BOOLEAN,
    original_rtl_loc_id BIGINT,
    original_business_date TIMESTAMP,
    original_wkstn_id BIGINT,
    original_trans_seq BIGINT,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq)
);

CREATE TABLE crm_party_locale_information (
    organization_id BIGINT NOT NULL,
    party_id BIGINT NOT NULL,
    party_locale_seq INTEGER NOT NULL,
    address1 VARCHAR,
    address2 VARCHAR,
    address3 VARCHAR,
    address4 VARCHAR,
    city VARCHAR,
    state VARCHAR,
    postal_code VARCHAR,
    country VARCHAR,
    primary_flag BOOLEAN,
    PRIMARY KEY (organization_id, party_id, party_locale_seq)
);

CREATE TABLE trn_trans (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    trans_typcode VARCHAR,
    trans_statcode VARCHAR,
    begin_datetime TIMESTAMP,
    end_datetime TIMESTAMP,
    total DECIMAL(17, 6),
    taxtotal DECIMAL(17, 6),
    fiscal_nbr VARCHAR,
    fiscal_session_nbr VARCHAR,
    device_id VARCHAR,
    post_void_flag BOOLEAN,
    create_user_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq)
);

CREATE TABLE trn_trans_link (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    link_rtl_loc_id BIGINT NOT NULL,
    link_business_date TIMESTAMP NOT NULL,
    link_wkstn_id BIGINT NOT NULL,
    link_trans_seq BIGINT NOT NULL,
    link_typcode VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, link_rtl_loc_id, link_business_date, link_wkstn_id, link_trans_seq)
);

CREATE TABLE trn_trans_p (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    property_code VARCHAR NOT NULL,
    string_value VARCHAR,
    date_value TIMESTAMP,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, property_code)
);

CREATE TABLE trl_rtrans (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    cust_party_id BIGINT,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq)
);

CREATE TABLE trl_rtrans_lineitm (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    rtrans_lineitm_typcode VARCHAR,
    void_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq)
);

CREATE TABLE trl_sale_tax_lineitm (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    sale_tax_lineitm_seq INTEGER NOT NULL,
    tax_group_id VARCHAR,
    tax_loc_id VARCHAR,
    tax_rule_seq_nbr INTEGER,
    taxable_amt DECIMAL(17, 6),
    tax_amt DECIMAL(17, 6),
    tax_exemption_id VARCHAR,
    raw_tax_percentage DECIMAL(8, 6),
    exempt_tax_amt DECIMAL(17, 6),
    void_flag BOOLEAN,
    tax_authority_id VARCHAR,
    tax_typcode VARCHAR,
    tax_percentage DECIMAL(8, 6),
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq, sale_tax_lineitm_seq)
);
-- The host's employees, each a party (its name), by the id transactions are recorded under (create_user_id).
CREATE TABLE hrs_employee (
    organization_id BIGINT NOT NULL,
    employee_id VARCHAR NOT NULL,
    party_id BIGINT,
    employee_statcode VARCHAR,
    PRIMARY KEY (organization_id, employee_id)
);
-- Price modifiers of the host's sale lines (the DSFinV-K export reads them).
CREATE TABLE trl_rtl_price_mod (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    rtl_price_mod_seq_nbr INTEGER NOT NULL,
    amt DECIMAL(17, 6),
    percentage DECIMAL(8, 4),
    rtl_price_mod_reascode VARCHAR,
    void_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq, rtl_price_mod_seq_nbr)
);
-- Voucher lines of the host (taxed vouchers): the voucher sold or redeemed on a sale line, and the voucher tendered.
CREATE TABLE trl_voucher_sale_lineitm (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    serial_nbr VARCHAR,
    voucher_typcode VARCHAR,
    activity_code VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq)
);
CREATE TABLE ttr_voucher_tndr_lineitm (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    serial_nbr VARCHAR,
    voucher_typcode VARCHAR,
    activity_code VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq)
);

-- Tender lines of the host's transactions (the SAF-T payments, the DSFinV-K tenders).
CREATE TABLE ttr_tndr_lineitm (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    rtrans_lineitm_seq INTEGER NOT NULL,
    tndr_id VARCHAR,
    amt DECIMAL(17, 6),
    tndr_typcode VARCHAR,
    currency_id VARCHAR,
    foreign_amt DECIMAL(17, 6),
    exchange_rate DECIMAL(17, 6),
    change_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, rtrans_lineitm_seq)
);

-- The host's inventory: each movement of an item between inventory locations and buckets (stock at a date is the
-- sum of the movements up to it), the movements of an inventory-control transaction being its shipped lines; and
-- the addresses a shipment goes from and to (address_typcode SHIP_FROM or SHIP_TO).
CREATE TABLE inv_inventory_journal (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    journal_seq BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT,
    trans_seq BIGINT,
    document_lineitm_nbr INTEGER,
    inventory_item_id VARCHAR NOT NULL,
    quantity DECIMAL(11, 4),
    serial_nbr VARCHAR,
    source_location_id VARCHAR,
    source_bucket_id VARCHAR,
    dest_location_id VARCHAR,
    dest_bucket_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, journal_seq)
);
CREATE TABLE inv_location (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    inv_location_id VARCHAR NOT NULL,
    name VARCHAR,
    active_flag BOOLEAN,
    PRIMARY KEY (organization_id, rtl_loc_id, inv_location_id)
);
CREATE TABLE inv_location_bucket (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    inv_location_id VARCHAR NOT NULL,
    bucket_id VARCHAR NOT NULL,
    name VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, inv_location_id, bucket_id)
);
CREATE TABLE inv_shipment_address (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    business_date TIMESTAMP NOT NULL,
    wkstn_id BIGINT NOT NULL,
    trans_seq BIGINT NOT NULL,
    address_typcode VARCHAR NOT NULL,
    address1 VARCHAR,
    city VARCHAR,
    state VARCHAR,
    postal_code VARCHAR,
    country VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, business_date, wkstn_id, trans_seq, address_typcode)
);

CREATE TABLE itm_item (
    organization_id BIGINT NOT NULL,
    item_id VARCHAR NOT NULL,
    description VARCHAR,
    unit_of_measure_code VARCHAR,
    PRIMARY KEY (organization_id, item_id)
);

-- An item's property rows (PT_PRODUCT_CATEGORY...) and its bar codes.
CREATE TABLE itm_item_p (
    organization_id BIGINT NOT NULL,
    item_id VARCHAR NOT NULL,
    property_code VARCHAR NOT NULL,
    string_value VARCHAR,
    PRIMARY KEY (organization_id, item_id, property_code)
);
CREATE TABLE itm_item_cross_reference (
    organization_id BIGINT NOT NULL,
    item_id VARCHAR NOT NULL,
    manufacturer_upc VARCHAR NOT NULL,
    primary_flag BOOLEAN,
    PRIMARY KEY (organization_id, item_id, manufacturer_upc)
);

-- The host's snapshots of a register's settings (a field's value from a time on, linked to an employee or register).
CREATE TABLE loc_wkstn_config_data (
    organization_id BIGINT NOT NULL,
    retail_location_id BIGINT NOT NULL,
    workstation_id BIGINT NOT NULL,
    create_timestamp TIMESTAMP NOT NULL,
    field_name VARCHAR NOT NULL,
    field_value VARCHAR,
    link_column VARCHAR
);

CREATE TABLE loc_wkstn (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    wkstn_id INTEGER NOT NULL,
    wkstn_status VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, wkstn_id)
);

-- The host's legal entities and the store's one (the French settings journal reads them).
CREATE TABLE loc_legal_entity (
    organization_id BIGINT NOT NULL,
    legal_entity_id VARCHAR NOT NULL,
    legal_form VARCHAR,
    establishment_code VARCHAR,
    activity_code VARCHAR,
    tax_id VARCHAR,
    PRIMARY KEY (organization_id, legal_entity_id)
);

-- The host's requests to open a temporary store (an event, a season), by store.
CREATE TABLE loc_temp_store_request (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    request_id BIGINT NOT NULL,
    request_type VARCHAR,
    status_code VARCHAR,
    end_date_str VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id, request_id)
);

CREATE TABLE loc_rtl_loc (
    organization_id BIGINT NOT NULL,
    rtl_loc_id BIGINT NOT NULL,
    store_name VARCHAR,
    address1 VARCHAR,
    city VARCHAR,
    legal_entity_id VARCHAR,
    PRIMARY KEY (organization_id, rtl_loc_id)
);

CREATE TABLE tax_tax_group_rule (
    organization_id BIGINT NOT NULL,
    tax_loc_id VARCHAR NOT NULL,
    tax_group_id VARCHAR NOT NULL,
    tax_rule_seq_nbr INTEGER NOT NULL,
    fiscal_tax_id VARCHAR,
    PRIMARY KEY (organization_id, tax_loc_id, tax_group_id, tax_rule_seq_nbr)
);
