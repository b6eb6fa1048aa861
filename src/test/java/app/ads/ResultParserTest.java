/*
 * Robolectric tests of ResultParser on fixed HTML. parseCommonResults gets a Jsoup document built
 * in the test, while the Power, Mega645 and Max4d tasks fetch by URL. For those, startSite writes
 * one page per key into a temporary folder, serves it through SiteServer and points the JVM's HTTP
 * proxy properties at that server, and stopSite puts the properties back. Each task is run by
 * calling doInBackground directly, and the tests compare the string of row TYPE values and a few
 * fields.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.Max4dDto;
import com.valvotra.ketquasoxo.model.Mega645Dto;
import com.valvotra.ketquasoxo.model.PowerDto;

import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import xskt.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class ResultParserTest {
    /**
     * JUnit creates it before each test and deletes it afterwards, so pages never outlive a test.
     */
    @Rule public TemporaryFolder pages = new TemporaryFolder();
    /**
     * Every system property the setup changes; saved keeps their prior values at the same indexes.
     */
    private static final String[] KEYS = {SiteServer.PAGES_PROPERTY, "http.proxyHost", "http.proxyPort"};
    private final String[] saved = new String[KEYS.length];
    private SiteServer site;

    @Before
    public void startSite() throws Exception {
        // Power: D1 has 7 prize rows (full header, an img row, a short row), D2 7 rows with a short
        // header, D4 no tables, D3 only 6 prize rows. Mega: M1 has 6 prize rows (one short), M2
        // only 5.
        write("xspower", box("D1", "<table class=\"result\"><tbody>" + tr("th", "x") + tr("td", "R1", "1 2")
                        + tr("td", "R2", "3") + "</tbody></table>"
                        + prizes(tr("th", "a", "b", "c", "d"), tr("td", "J1", "<img><img><img>", "0", "9"),
                                tr("td", "short"), four(), four(), four()))
                + box("D2", "<table class=\"result\"><tbody>" + tr("th", "x") + "</tbody></table>"
                        + prizes(tr("th", "a", "b", "c"), four(), four(), four(), four(), four()))
                + box("D4", "")
                + box("D3", "<table class=\"result\"><tbody>" + tr("th", "x") + tr("td", "R3", "4")
                        + "</tbody></table>" + prizes(four(), four(), four(), four(), four())),
                "<div class=\"mega\"><strong> J 1 </strong></div>");
        // M1's date is the first row of its prize table, and its result table comes before the
        // prize table in the page.
        write("xsmega645", box("M1", "<table class=\"result\"><tbody><tr><td class=\"megaresult\"><em>05 12 33</em>"
                        + "</td></tr></tbody></table>" + "<table class=\"trunggiai\"><tbody>"
                        + tr("td", "Ngày 1 Kỳ 2") + tr("th", "a", "b", "c", "d") + tr("td", "J", "<img><img>", "1", "2")
                        + tr("td", "short") + four() + four() + "</tbody></table>")
                + box("M2", "<table class=\"trunggiai\"><tbody>" + four() + four() + four() + four() + four()
                        + "</tbody></table>"), "");
        // Max4d page: a result table with a date heading, a KMT row with dau1 and duoi1 cells, a
        // four-cell row and a two-cell row, then a prize table.
        write("xsmax4d", box("X", "<table class=\"result\"><tbody><tr><th><h3>A > B</h3></th></tr>"
                + "<tr><td>KMT</td><td class=\"dau1\">1</td><td class=\"duoi1\">2</td></tr>"
                + tr("td", "G", "11 22", "3", "4") + tr("td", "a", "b") + "</tbody></table>"
                + "<table class=\"trunggiai\"><tbody>" + tr("td", "Rep") + tr("th", "a", "b", "c", "d")
                + four() + tr("td", "a", "b") + "</tbody></table>"), "");
        // Read before any change, so stopSite can restore the exact prior state.
        for (int i = 0; i < KEYS.length; i++) saved[i] = System.getProperty(KEYS[i]);
        System.setProperty(SiteServer.PAGES_PROPERTY, pages.getRoot().getPath());
        site = SiteServer.start(0);
        // Java's standard proxy properties: HTTP connections opened through java.net go to the
        // local server, which answers the tasks' URLs from the written pages.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.port()));
    }

    @After
    public void stopSite() {
        site.stop();
        for (int i = 0; i < KEYS.length; i++) {
            // System.setProperty rejects a null value, so a property that was unset is cleared
            // instead.
            if (saved[i] == null) System.clearProperty(KEYS[i]); else System.setProperty(KEYS[i], saved[i]);
        }
    }

    @Test
    public void commonResults_dateRowsAndFourCellRows_onlyLastRowColoured() {
        List<CommonModel> rows = ResultParser.parseCommonResults(Jsoup.parse(center(box("",
                "<table class=\"result\">" + "<tr><th><h3>Thứ Hai > 15/12</h3></th></tr>"
                        + tr("td", "ĐB", "1234 5678", "1", "8") + tr("td", "G1", "99", "2", "9") + "</table>"))));
        assertEquals(3, rows.size());
        assertEquals(1, rows.get(0).type);
        // The '>' in the heading comes out as ','.
        assertEquals("Thứ Hai , 15/12", rows.get(0).DATE);
        CommonModel first = rows.get(1);
        assertEquals(0, first.type);
        // A space inside the number cell becomes ', ', so 1234 5678 reads 1234, 5678.
        assertEquals("ĐB|1234, 5678|1|8", first.QTY + "|" + first.NUMBER + "|" + first.FIRST + "|" + first.END);
        assertFalse(first.ISCOLOR);
        // G1, the last row, is flagged; ĐB above it is not.
        assertTrue(rows.get(2).ISCOLOR);
    }

    @Test
    public void commonResults_twoCellRowCompletesPreviousRow_otherCountsSkipped() {
        List<CommonModel> rows = ResultParser.parseCommonResults(Jsoup.parse(center(box("",
                "<table class=\"result\">" + "<tr><th><h3>D</h3></th></tr>" + tr("td", "G7", "1 2", "3", "4")
                        + tr("td", "5", "6") + tr("td", "a", "b", "c") + tr("td", "a", "b", "c", "d", "e") + "</table>"))));
        // The date plus one merged row; the three-cell and five-cell rows add nothing.
        assertEquals(2, rows.size());
        CommonModel merged = rows.get(1);
        // The two-cell row's 5 and 6 become FIRST_2 and END_2 of the G7 row, which takes type 2.
        assertEquals(2, merged.type);
        assertEquals("G7|3|4|5|6", merged.QTY + "|" + merged.FIRST + "|" + merged.END + "|" + merged.FIRST_2 + "|" + merged.END_2);
        // Here the merged row is the last kept row, yet it is not flagged.
        assertFalse(merged.ISCOLOR);
    }

    @Test
    public void commonResults_pageWithoutCenterContent_throws() {
        // A box outside any center-content section throws IndexOutOfBoundsException rather than
        // giving an empty list.
        assertThrows(IndexOutOfBoundsException.class,
                () -> ResultParser.parseCommonResults(Jsoup.parse("<html><body><div class=\"box-ketqua\"></div></body></html>")));
    }

    @Test
    public void powerTask_rowTypesInOrder_shortPrizeTablesAndShortRowsSkipped() {
        // Called directly, so it runs on the test thread and the rows are ready at once.
        List<PowerDto> rows = new ResultParser.PowerTask("http://xskt.com.vn/xspower", null).doInBackground();
        StringBuilder types = new StringBuilder();
        for (PowerDto row : rows) types.append(row.TYPE);
        // D1: date, 2 results, report, header, 4 prize rows; D2: short header skipped; D4: date only;
        // D3: < 7 rows.
        assertEquals("1" + "23345" + "0000" + "24" + "00000" + "2" + "23", types.toString());
        // MONEY is the page's strong text with its outer spaces trimmed.
        assertEquals("J 1", rows.get(0).MONEY);
        assertEquals("D1", rows.get(1).DATE);
        // In this task the first result row, R1, is the flagged one and R2 is not.
        assertTrue(rows.get(2).ISCOLOR);
        assertEquals("R1 1 2", rows.get(2).RESULT_TITLE + " " + rows.get(2).RESULT);
        assertFalse(rows.get(3).ISCOLOR);
        assertEquals("a b c d", rows.get(5).VALUE_1 + " " + rows.get(5).VALUE_2 + " " + rows.get(5).VALUE_3 + " " + rows.get(5).VALUE_4);
        // The cell of three img tags reads as 3 in VALUE_2; the short row after it is dropped.
        assertEquals("J1 3 0 9", rows.get(6).VALUE_1 + " " + rows.get(6).VALUE_2 + " " + rows.get(6).VALUE_3 + " " + rows.get(6).VALUE_4);
        // The last two rows are D3's date and result; its prize table, Rep plus five rows, adds
        // nothing.
        assertEquals("D3", rows.get(rows.size() - 2).DATE);
        assertEquals("R3", rows.get(rows.size() - 1).RESULT_TITLE);
    }

    @Test
    public void mega645Task_rowTypesInOrder_boxWithFewerThanSixPrizeRowsSkipped() {
        List<Mega645Dto> rows = new ResultParser.Mega645Task("http://xskt.com.vn/xsmega645", null).doInBackground();
        StringBuilder types = new StringBuilder();
        for (Mega645Dto row : rows) types.append(row.TYPE);
        // Date (2) comes before result (1) even though the result table is first in the page; then
        // come the header (3) and the prize rows (0), minus the short one.
        assertEquals("213000", types.toString());
        // A newline is put before Kỳ in the date text.
        assertEquals("Ngày 1 \nKỳ 2", rows.get(0).DATE);
        // Single spaces between numbers become double spaces.
        assertEquals("05  12  33", rows.get(1).RESULT);
        assertEquals("a b c d", rows.get(2).HEADER_1 + " " + rows.get(2).HEADER_2 + " " + rows.get(2).HEADER_3 + " " + rows.get(2).HEADER_4);
        // Two img tags read as 2.
        assertEquals("J 2 1 2", rows.get(3).HEADER_1 + " " + rows.get(3).HEADER_2 + " " + rows.get(3).HEADER_3 + " " + rows.get(3).HEADER_4);
    }

    @Test
    public void max4dTask_rowTypesInOrder_shortRowsSkipped() {
        List<Max4dDto> rows = new ResultParser.Max4dTask("http://xskt.com.vn/xsmax4d", null).doInBackground();
        StringBuilder types = new StringBuilder();
        for (Max4dDto row : rows) types.append(row.TYPE);
        // The result table's two-cell row adds nothing: the G row (0) is followed directly by the
        // report (3).
        assertEquals("120344", types.toString());
        // As in common results, '>' becomes ','.
        assertEquals("A , B", rows.get(0).DATE);
        assertEquals("KMT 1 2", rows.get(1).KYMOTHUONG + " " + rows.get(1).DAU + " " + rows.get(1).DUOI);
        assertEquals("G|11  22|3|4", rows.get(2).VALUE_1 + "|" + rows.get(2).VALUE_2 + "|" + rows.get(2).VALUE_3 + "|" + rows.get(2).VALUE_4);
        assertEquals("Rep", rows.get(3).REPORT);
        assertEquals("a b c d", rows.get(4).VALUE_1 + " " + rows.get(4).VALUE_2 + " " + rows.get(4).VALUE_3 + " " + rows.get(4).VALUE_4);
        assertEquals("a", rows.get(5).VALUE_1);
    }

    /**
     * Each text is wrapped in the given cell tag as raw HTML, which is how img tags get into
     * cells.
     */
    private static String tr(String cell, String... texts) {
        StringBuilder row = new StringBuilder("<tr>");
        for (String text : texts) row.append('<').append(cell).append('>').append(text).append("</").append(cell).append('>');
        return row.append("</tr>").toString();
    }

    private static String four() {
        return tr("td", "a", "b", "c", "d");
    }

    /**
     * Every prize table starts with a Rep row, which counts toward the totals: D1's six rows plus
     * Rep make seven.
     */
    private static String prizes(String... rows) {
        return "<table class=\"trunggiai\"><tbody>" + tr("td", "Rep") + String.join("", rows) + "</tbody></table>";
    }

    /**
     * The h2 holds the box's date, as the Power DATE values D1 and D3 show.
     */
    private static String box(String date, String tables) {
        return "<div class=\"box-ketqua\"><h2>" + date + "</h2><div class=\"box-table\">" + tables + "</div></div>";
    }

    /**
     * The #content and #center-content skeleton; parseCommonResults throws without it, as the test
     * above shows.
     */
    private static String center(String body) {
        return "<html><body><div id=\"content\"><section id=\"center-content\">" + body + "</section></div></body></html>";
    }

    private void write(String key, String boxes, String head) throws Exception {
        // Saved as key.html with head ahead of the boxes; UTF-8 is given explicitly because the
        // fixtures hold non-ASCII text.
        Files.write(pages.getRoot().toPath().resolve(key + ".html"), center(head + boxes).getBytes(StandardCharsets.UTF_8));
    }
}
