/*
 * Checks gamedata's stored values across Host.newProcess, which clears the modules' per-process
 * state. The coin getter writes its default to an internal file, and values from the setters are
 * read back in a fresh process. saveResponse stores each key of a JSON reply, with a market prefix
 * on AdOffInVersion and the text null for a missing key.
 */
package com.torletor.aghabozorg;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamedataTest {
    @Test
    public void valuesOutliveTheProcessAndGettersWriteTheirDefaults() throws Exception {
        new Host().start(menu.class);
        assertEquals(1000, gamedata._getcoin(null));
        // Reading coins once leaves the default 1000 as text in the file named coin.
        assertEquals("1000", File.ReadString(File.getDirInternal(), "coin"));
        gamedata._setcoin(null, 1234);
        gamedata._setgameoneiswin(null, true);
        Host.newProcess();
        assertEquals(1234, gamedata._getcoin(null));
        assertEquals(true, gamedata._getgameoneiswin(null));
        assertEquals(false, gamedata._getgametwoiswin(null));
    }

    @Test
    public void saveResponsePrefixesTheAdOffVersionAndStoresMissingKeysAsNull() throws Exception {
        new Host().start(menu.class);
        gamedata._saveresponse(null, "{\"AdOffInVersion\":\"2.0\",\"MainVideoAdMode\":\"tapsell\"}");
        assertEquals("Bazaar 2.0", gamedata._getadoffinversion(null));
        assertEquals("tapsell", gamedata._getmainvideoadmode(null));
        // GameVideoAdMode is absent from the reply, so the stored value is the four-letter text
        // null.
        assertEquals("null", gamedata._getgamevideoadmode(null));
    }
}
