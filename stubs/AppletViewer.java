/**
 * Stand-in for the browser's applet host, which no longer runs on Java 17: it creates the
 * applet, calls init() and start() as a host does, and shows it in a window. Nothing more.
 *
 * Run after the build: java -cp target/classes stubs/AppletViewer.java
 */
public class AppletViewer {
    public static void main(String[] args) {
        wdv.PlanetTemp applet = new wdv.PlanetTemp();
        applet.init();
        applet.start();
        javax.swing.JFrame frame = new javax.swing.JFrame("PlanetTemp");
        frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        frame.add(applet);
        frame.pack();
        frame.setVisible(true);
    }
}
