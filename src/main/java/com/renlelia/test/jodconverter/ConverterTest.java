/*
 * Converts the file named by the first argument into the file named by the second, using a locally
 * started office process. The office install path and ports come from the oo.home and oo.ports
 * system properties, with defaults otherwise.
 */
package com.renlelia.test.jodconverter;

import java.io.File;
import java.util.Arrays;

import org.jodconverter.OfficeDocumentConverter;
import org.jodconverter.office.LocalOfficeManager;
import org.jodconverter.office.OfficeManager;
import org.jodconverter.office.OfficeUtils;

public class ConverterTest {

    public static void main(String[] args) {
        // Exits with status 1 unless exactly two paths are given.
        if (args.length != 2)
            System.exit(1);

        String officeHome = System.getProperty("oo.home", "C:\\Program Files (x86)\\LibreOffice 5");
        String portNumbers = System.getProperty("oo.ports", "2002");

        OfficeManager officeManager = LocalOfficeManager.builder()
            .officeHome(officeHome)
            .portNumbers(Arrays.stream(portNumbers.split(", *")).mapToInt(p -> Integer.parseInt(p)).toArray())
            .build();

        try {
            officeManager.start();

            OfficeDocumentConverter documentConverter = new OfficeDocumentConverter(officeManager);
            documentConverter.convert(new File(args[0]), new File(args[1]));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a failed conversion, so the office process is always stopped.
            OfficeUtils.stopQuietly(officeManager);
        }
    }

}
