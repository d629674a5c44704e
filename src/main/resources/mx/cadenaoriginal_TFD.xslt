<?xml version="1.0" encoding="UTF-8"?>
<!-- The original string of the stamp (TimbreFiscalDigital 1.1): "||Version|UUID|FechaTimbrado|RfcProvCertif|
     [Leyenda|]SelloCFD|NoCertificadoSAT||". -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:tfd="http://www.sat.gob.mx/TimbreFiscalDigital">
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:template match="/">|<xsl:apply-templates select="//tfd:TimbreFiscalDigital"/>||</xsl:template>

  <xsl:template match="tfd:TimbreFiscalDigital">
    <xsl:call-template name="fields"><xsl:with-param name="names" select="'Version,UUID,FechaTimbrado,RfcProvCertif,Leyenda,SelloCFD,NoCertificadoSAT'"/></xsl:call-template>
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
