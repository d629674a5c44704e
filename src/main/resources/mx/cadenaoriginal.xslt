<?xml version="1.0" encoding="UTF-8"?>
<!-- The original string of a CFDI 4.0: "||", then the values of the fields below in this order, each after
     "|" (empty and absent ones left out), and "||" at the end. The seal, the certificate, the Complemento
     and the Addenda are not part of it. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:cfdi="http://www.sat.gob.mx/cfd/4">
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:template match="/">|<xsl:apply-templates select="cfdi:Comprobante"/>||</xsl:template>

  <xsl:template match="cfdi:Comprobante">
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'Version,Serie,Folio,Fecha,FormaPago,NoCertificado,CondicionesDePago,SubTotal,Descuento,Moneda,TipoCambio,Total,TipoDeComprobante,Exportacion,MetodoPago,LugarExpedicion,Confirmacion'"/></xsl:call-template>
    <xsl:apply-templates select="cfdi:InformacionGlobal|cfdi:CfdiRelacionados|cfdi:Emisor|cfdi:Receptor|cfdi:Conceptos|cfdi:Impuestos"/>
  </xsl:template>

  <xsl:template match="cfdi:InformacionGlobal">
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'Periodicidad,Meses,Año'"/></xsl:call-template>
  </xsl:template>

  <xsl:template match="cfdi:CfdiRelacionados">
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'TipoRelacion'"/></xsl:call-template>
    <xsl:for-each select="cfdi:CfdiRelacionado">
      <xsl:call-template name="fields"><xsl:with-param name="names" select="'UUID'"/></xsl:call-template>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="cfdi:Emisor">
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'Rfc,Nombre,RegimenFiscal,FacAtrAdquirente'"/></xsl:call-template>
  </xsl:template>

  <xsl:template match="cfdi:Receptor">
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'Rfc,Nombre,DomicilioFiscalReceptor,ResidenciaFiscal,NumRegIdTrib,RegimenFiscalReceptor,UsoCFDI'"/></xsl:call-template>
  </xsl:template>

  <xsl:template match="cfdi:Conceptos">
    <xsl:for-each select="cfdi:Concepto">
      <xsl:call-template name="fields"><xsl:with-param name="names" select="'ClaveProdServ,NoIdentificacion,Cantidad,ClaveUnidad,Unidad,Descripcion,ValorUnitario,Importe,Descuento,ObjetoImp'"/></xsl:call-template>
      <xsl:for-each select="cfdi:Impuestos/cfdi:Traslados/cfdi:Traslado|cfdi:Impuestos/cfdi:Retenciones/cfdi:Retencion">
        <xsl:call-template name="fields"><xsl:with-param name="names" select="'Base,Impuesto,TipoFactor,TasaOCuota,Importe'"/></xsl:call-template>
      </xsl:for-each>
      <xsl:for-each select="cfdi:Parte">
        <xsl:call-template name="fields"><xsl:with-param name="names" select="'ClaveProdServ,NoIdentificacion,Cantidad,Unidad,Descripcion,ValorUnitario,Importe'"/></xsl:call-template>
      </xsl:for-each>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="cfdi:Comprobante/cfdi:Impuestos">
    <xsl:for-each select="cfdi:Retenciones/cfdi:Retencion">
      <xsl:call-template name="fields"><xsl:with-param name="names" select="'Impuesto,Importe'"/></xsl:call-template>
    </xsl:for-each>
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'TotalImpuestosRetenidos'"/></xsl:call-template>
    <xsl:for-each select="cfdi:Traslados/cfdi:Traslado">
      <xsl:call-template name="fields"><xsl:with-param name="names" select="'Base,Impuesto,TipoFactor,TasaOCuota,Importe'"/></xsl:call-template>
    </xsl:for-each>
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'TotalImpuestosTrasladados'"/></xsl:call-template>
  </xsl:template>

  <!-- "|value" for each attribute named in the comma-separated list, in list order, when it has a value. -->
  <xsl:template name="fields">
    <xsl:param name="names"/>
    <xsl:if test="$names != ''">
      <xsl:variable name="name" select="substring-before(concat($names, ','), ',')"/>
      <xsl:variable name="value" select="normalize-space(@*[local-name() = $name])"/>
      <xsl:if test="$value != ''">|<xsl:value-of select="$value"/></xsl:if>
      <xsl:call-template name="fields"><xsl:with-param name="names" select="substring-after($names, ',')"/></xsl:call-template>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
