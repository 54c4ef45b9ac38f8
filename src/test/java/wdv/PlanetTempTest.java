/*
 * Checks PlanetTemp by its visible outputs and its two helper methods. The form tests call init()
 * so the labels start from Earth's defaults, then change fields on the event dispatch thread. The
 * calculation tests use a bare applet without init().
 */
package wdv;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;

import org.junit.Test;

/**
 * Drives PlanetTemp the way its host does: a new applet, init(), then Enter in a field on the
 * event dispatch thread. Needs a display, so run it under xvfb-run where there is none.
 */
public class PlanetTempTest {

    private static PlanetTemp startedApplet() {
        PlanetTemp applet = new PlanetTemp();
        applet.init();
        return applet;
    }

    /**
     * Joins lifetime, Kelvin, Celsius and Fahrenheit in that order, so one string comparison
     * covers all four labels.
     */
    private static String outputs(PlanetTemp applet) {
        return applet.jLabelOutputLifetime.getText() + " " + applet.jLabelOutputTempK.getText() + " "
                + applet.jLabelOutputTempC.getText() + " " + applet.jLabelOutputTempF.getText();
    }

    @Test
    public void initBuildsTheFormWithEarthAroundTheSun() {
        assertEquals("10,000,000,000 288 14 58", outputs(startedApplet()));
    }

    @Test
    public void enterInAFieldRecomputesFromAllFourAndBadInputKeepsTheResults() throws Exception {
        final PlanetTemp applet = startedApplet();
        // invokeAndWait blocks until the edit and its listener finish, so the assert below reads
        // settled labels.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                applet.jTextFieldMass.setText("2");
                // Enter goes in the distance field, not the mass field, to show any field
                // recomputes from all four.
                applet.jTextFieldDistance.postActionEvent();
            }
        });
        // Doubling mass cuts lifetime from 10,000,000,000 to 2,500,000,000, a factor of four.
        assertEquals("2,500,000,000 484 211 411", outputs(applet));

        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                applet.jTextFieldMass.setText("1.0");
                applet.jTextFieldBondAlbedo.setText("abc");
                // Catching here keeps the parse failure from escaping run(), which invokeAndWait
                // would rethrow as InvocationTargetException.
                try {
                    applet.jTextFieldGreenhouse.postActionEvent();
                } catch (NumberFormatException expected) {
                }
            }
        });
        // Even the valid mass of 1.0 is not applied, so no label is written before every field
        // parses.
        assertEquals("2,500,000,000 484 211 411", outputs(applet));
    }

    @Test
    public void surfaceTemperatureOfTheEarth() {
        assertEquals(287.6, new PlanetTemp().calculateSurfaceTemperature(0.29, 1, 1, 1), 0.1);
    }

    @Test
    public void surfaceTemperatureHalvesAtFourAuAndIsZeroAtFullReflection() {
        PlanetTemp applet = new PlanetTemp();
        double earth = applet.calculateSurfaceTemperature(0.29, 1, 1, 1);
        // A fourth of the temperature's inputs raised to 4 AU halves it, which implies an inverse
        // square root of distance.
        assertEquals(earth / 2, applet.calculateSurfaceTemperature(0.29, 1, 4, 1), 1e-9);
        assertEquals(0, applet.calculateSurfaceTemperature(1, 1, 1, 1), 0);
    }

    @Test
    public void withCommasGroupsByThreeFromTheRight() {
        PlanetTemp applet = new PlanetTemp();
        assertEquals("1,234,567", applet.withCommas("1234567"));
        assertEquals("123", applet.withCommas("123"));
    }
}
