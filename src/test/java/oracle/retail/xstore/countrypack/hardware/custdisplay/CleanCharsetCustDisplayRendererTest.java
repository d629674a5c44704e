/*
 * Checks that the renderer strips accents from text sent to the display, except for the characters
 * listed in its charsToSkip_ field.
 */
package oracle.retail.xstore.countrypack.hardware.custdisplay;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import dtv.hardware.custdisplay.DtvCustDisplay;

/** The customer display shows text without accents, but for the characters it is told to keep. */
class CleanCharsetCustDisplayRendererTest {

    @Test
    void accentsAreStrippedButForTheKeptCharacters() {
        DtvCustDisplay display = new DtvCustDisplay();
        CleanCharsetCustDisplayRenderer renderer = new CleanCharsetCustDisplayRenderer(display);
        renderer.displayTextAt(1, 0, "Perché più caffè");
        // The field is set directly between the two calls, so the second line keeps è while é and
        // ì are still stripped.
        renderer.charsToSkip_ = Collections.singletonList('è');
        renderer.displayTextAt(2, 0, "Perché più caffè");
        assertEquals("[1,0: Perche piu caffe, 2,0: Perche piu caffè]", display.getShown().toString());
    }
}
