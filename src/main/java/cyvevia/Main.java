/*
 * Builds a sample report document through the JDDoc API and writes it out as HTML to doc.html.
 * main adds headings, text lines, two frames and a three-column table, with goToUpperElement calls
 * placed between caption elements, then passes an HTML output object to printDoc2DocOut.
 */
package cyvevia;

import java.awt.Color;

public class Main {


    static public void main(String[] args) {
        JDDoc doc = new JDDocReport("_reportName", "_reporterName", "_docName", "_author");
        doc.addElement(JDTextElement.TYPE_H1, JDTextElement.ALIGN_CENTER, "Nadpis1", false, false, false, false);
        doc.addCaptionElement(JDTextElement.TYPE_H2, "Nadpis2_1", true);
        doc.addTextElement("NTxt1");
        doc.addTextElement("NTxt2");
        doc.goToUpperElement();
        doc.addCaptionElement(JDTextElement.TYPE_H2, "Nadpis2_2", true);
        doc.addTextElement("NTxt2");
        doc.addTextElement("NTxt2");
        doc.addCaptionElement(JDTextElement.TYPE_H3, "Nadpis3_1", true);
        doc.addTextElement("NTxt2");
        doc.addTextElement("NTxt2");
        doc.goToUpperElement();
        doc.addCaptionElement(JDTextElement.TYPE_H3, "Nadpis3_2", true);
        doc.addTextElement("NTxt2");
        doc.addTextElement("NTxt2");
        JDFrame frame = new JDFrame("txt vo frame");
        doc.addTable(frame);
        // Two calls here follow the H2 caption Nadpis2_2 and the H3 captions under it, before the
        // next H2 caption is added.
        doc.goToUpperElement();
        doc.goToUpperElement();
        doc.addCaptionElement(JDTextElement.TYPE_H2, "Nadpis2_3", true);
        doc.addTextElement("NTxt2");
        doc.addTextElement("NTxt2");
        doc.goToUpperElement();
        doc.addCaptionElement(JDTextElement.TYPE_H2, "Nadpis2_3", true);
        doc.addTextElement("NTxt2_1");
        doc.addTextElement("NTxt2_2");
        // The column count of 3 matches the three headers and the three values added to each row
        // below.
        JDTable tbl = new JDTable(3);
        String[] colHead = new String[]{"xxx", "yyy", "zzz"};
        tbl.addHead(colHead);
        tbl.addRow();
        tbl.addTextValue2CurrentRow("aaa");
        tbl.addTextValue2CurrentRow("bbb");
        tbl.addTextValue2CurrentRow("ccc");
        tbl.addRow();
        tbl.addTextValueWithBg2CurrentRow("gray", Color.lightGray);
        tbl.addTextValueWithBgAndFg2CurrentRow("fgtst", Color.BLACK, Color.WHITE);
        tbl.addTextValue2CurrentRow("ccc");
        tbl.addRow();
        tbl.addTextValueWithBg2CurrentRow("gray", Color.lightGray);
        tbl.addTextValueWithBgAndFg2CurrentRow("fgtst", Color.BLACK, Color.WHITE);
        // The last cell of the third row is an address value pointing at doc.html, the same file
        // the output is written to.
        tbl.addAddressValue2CurrentRow("addr", "doc.html");
        doc.addTable(tbl);
        doc.goToUpperElement();
        frame = new JDFrame("txt vo frame\ndalsi txt");
        doc.addTable(frame);

        // Output is produced only after the whole element tree has been built.
        JDDocOutHtml outHtml = new JDDocOutHtml("doc.html");
        doc.printDoc2DocOut(outHtml);
    }
}
