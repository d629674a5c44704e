/*
 * Renders a fixed standalone request for a DANFE PDF, made from the chave and the file name
 * pattern that were set beforehand.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public class PDFDANFEMapper extends AbstractXmlMapper {

  private String _chave;
  private String _namePattern;

  public PDFDANFEMapper() {
    super("STANDALONE_PDF_DANFE");
  }


  public String getChave() {
    return _chave;
  }
  public String getNamePattern() {
    return _namePattern;
  }
  public void setChave(String argChave) {
    _chave = argChave;
  }
  public void setNamePattern(String argNamePattern) {
    _namePattern = argNamePattern;
  }
  
  @Override
  public String toXmlString()  {
    // Both values are placed into single-quoted attributes by plain concatenation, so a value that
    // was never set appears as the text "null".
    return "<RecuperarDanfeNota><NFe Chave='" + getChave()
    + "' PadraoNomenclaturaArquivo='"+getNamePattern()+"'/></RecuperarDanfeNota>";
  }
}
