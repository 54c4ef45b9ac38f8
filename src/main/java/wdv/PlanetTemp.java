/*
 * Swing applet that reads four numbers from text fields: star mass in solar masses, Bond albedo as
 * a percent, a greenhouse factor and the star–planet distance in AU. From them it shows the
 * planet's surface temperature in Kelvin, Celsius and Fahrenheit and the star's lifetime in years.
 * init builds the form on the event thread and then runs one calculation, so the output labels
 * show real values from the start. Pressing Enter in any field calls
 * calcAndDisplayTempAndLifetime, which parses all four fields again, passes them to
 * calculateSurfaceTemperature, converts the result, formats it and writes it into the output
 * labels. No state is kept between calculations apart from the Swing components themselves.
 */
package wdv;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Calculates the surface temperature of a planet and the lifetime of its star.
 *
 * Inputs:
 *
 * mass: 	units = solar masses
 * albedo: 	percentage of incoming energy reflected back into space
 * 						(0 = no reflection, 100 = total reflection)
 * greenhouse:	greenhouse effect, Earth = 1, Venus = 200
 * distance: 	units = Astronomical Units (AU)
 *
 * Outputs:
 * Temp: 	predicted surface temperature in Kelvin, Celsius and Fahrenheit
 * lifetime:	predicted lifetime of the star in years, 1e10 * mass^(-2)
 */
public class PlanetTemp extends JApplet  {
    // Variables declaration
    JLabel jLabelPlanetPanel;
    /**
     * Caption and unit labels are only set up in initComponents; after that only the four output
     * labels and the four text fields are read or written.
     */
    JLabel jLabelDistanceUnits;
    JLabel jLabelGreenhouse;
    JLabel jLabelGreenhouseRange;
    JLabel jLabelGreenhouseExamples;
    JLabel jLabelBondAlbedo;
    JLabel jLabelBondAlbedoUnits;
    JLabel jLabelDistance;
    JLabel jLabelLifetime;
    JLabel jLabelLifetimeUnits;
    JLabel jLabelMassInput;
    JLabel jLabelMassUnits;
    /**
     * These four output labels are rewritten on each calculation; each one shows the integer that
     * its DecimalFormat rounds to.
     */
    JLabel jLabelOutputLifetime;
    JLabel jLabelOutputTempC;
    JLabel jLabelOutputTempF;
    JLabel jLabelOutputTempK;
    JLabel jLabelStarPanel;
    JLabel jLabelSurfTemp;
    JLabel jLabelTempCUnits;
    JLabel jLabelTempFUnits;
    JLabel jLabelTempKUnits;
    /**
     * Panel that holds every input, output, caption and image button; it is the only child of the
     * outer display panel.
     */
    JPanel jPanelStar;
    /**
     * The four input fields are parsed by calcAndDisplayTempAndLifetime on each run, so each
     * field's text must parse as a double whenever Enter is pressed in any field.
     */
    JTextField jTextFieldBondAlbedo;
    JTextField jTextFieldDistance;
    JTextField jTextFieldGreenhouse;
    JTextField jTextFieldMass;

        /**
         * Builds the form and fills its outputs once, before the applet is shown.
         */
        @Override
        public void init() {
            try {
                // invokeAndWait runs the block on the event dispatch thread and blocks until it
                // finishes, so the components exist and hold computed values when init returns;
                // the calculation must come after initComponents because it reads the text fields
                // that initComponents creates.
                EventQueue.invokeAndWait ( new Runnable() {
                    public void run() {
                        initComponents();
                        calcAndDisplayTempAndLifetime();
                    }
                } );
            } catch (Exception ex) {
                // invokeAndWait wraps any exception from the block in an
                // InvocationTargetException; it is printed here and init returns normally, leaving
                // whatever part of the form was built.
                ex.printStackTrace();
            }
        }

        /**
         * This method is called from init() to initialize the form.
         */
        @SuppressWarnings("unchecked")
        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        private void initComponents() {

            // The outer panel and the two image buttons are locals because nothing outside this
            // method refers to them.
            JPanel jPanelDisplay = new JPanel();
            jPanelStar = new JPanel();
            jLabelStarPanel = new JLabel();
            jLabelMassInput = new JLabel();
            jTextFieldMass = new JTextField();
            jLabelMassUnits = new JLabel();
            jLabelLifetime = new JLabel();
            jLabelOutputLifetime = new JLabel();
            jLabelLifetimeUnits = new JLabel();
            // Neither image button gets a listener; both only frame an icon in the right-hand
            // column.
            JButton jButtonStar = new JButton();
            jTextFieldDistance = new JTextField();
            jLabelDistance = new JLabel();
            jLabelDistanceUnits = new JLabel();
            jLabelPlanetPanel = new JLabel();
            jTextFieldBondAlbedo = new JTextField();
            jLabelBondAlbedo = new JLabel();
            jLabelBondAlbedoUnits = new JLabel();
            jTextFieldGreenhouse = new JTextField();
            jLabelGreenhouse = new JLabel();
            jLabelGreenhouseRange = new JLabel();
            JButton jButtonPlanet = new JButton();
            jLabelGreenhouseExamples = new JLabel();
            jLabelTempKUnits = new JLabel();
            jLabelTempCUnits = new JLabel();
            jLabelTempFUnits = new JLabel();
            jLabelOutputTempK = new JLabel();
            jLabelOutputTempC = new JLabel();
            jLabelOutputTempF = new JLabel();
            jLabelSurfTemp = new JLabel();

            // The outer panel's green shows as a margin around the black star panel, set by the
            // container gaps in its layout below.
            jPanelDisplay.setBackground(new Color(153, 203, 153));

            jPanelStar.setBackground(new Color(0, 0, 0));
            jPanelStar.setBorder(BorderFactory.createEtchedBorder());
            jPanelStar.setForeground(new Color(255, 255, 204));

            jLabelStarPanel.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelStarPanel.setForeground(new Color(255, 255, 204));
            jLabelStarPanel.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelStarPanel.setText("Candidate Star");

            jLabelMassInput.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelMassInput.setForeground(new Color(255, 255, 204));
            jLabelMassInput.setHorizontalAlignment(SwingConstants.TRAILING);
            jLabelMassInput.setText("Mass");
            jLabelMassInput.setToolTipText("Mass of Candidate Star");

            jTextFieldMass.setBackground(new Color(255, 255, 204));
            jTextFieldMass.setColumns(10);
            jTextFieldMass.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jTextFieldMass.setHorizontalAlignment(JTextField.CENTER);
            // The defaults (mass 1.0, distance 1.0, albedo 29, greenhouse 1) must parse as
            // doubles, because init calculates from them before the user can type; they give about
            // 288 K.
            jTextFieldMass.setText("1.0");
            // Where the GroupLayout below passes an explicit size for this field, that size
            // overrides these bounds.
            jTextFieldMass.setMaximumSize(new Dimension(50, 20));
            jTextFieldMass.setMinimumSize(new Dimension(50, 20));
            // An ActionListener on a JTextField fires only when Enter is pressed, not on each
            // keystroke or on loss of focus, so an edit takes effect only then.
            jTextFieldMass.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jTextFieldMassActionPerformed(evt);
                }
            });

            jLabelMassUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelMassUnits.setForeground(new Color(255, 255, 204));
            jLabelMassUnits.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelMassUnits.setText("Sols");

            jLabelLifetime.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelLifetime.setForeground(new Color(255, 255, 204));
            jLabelLifetime.setHorizontalAlignment(SwingConstants.TRAILING);
            jLabelLifetime.setText("Lifetime");
            jLabelLifetime.setToolTipText("Lifetime of Candidate Star");

            jLabelOutputLifetime.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelOutputLifetime.setForeground(new Color(255, 255, 204));
            jLabelOutputLifetime.setHorizontalAlignment(SwingConstants.CENTER);
            // Placeholder text; init's first calculation overwrites it with the formatted lifetime
            // for the default mass.
            jLabelOutputLifetime.setText("10,000,000,000");

            jLabelLifetimeUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelLifetimeUnits.setForeground(new Color(255, 255, 204));
            jLabelLifetimeUnits.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelLifetimeUnits.setText("Years");

            jButtonStar.setBackground(new Color(0, 0, 0));
            // The leading slash resolves the image from the classpath root; if the file is absent,
            // getResource yields null and the ImageIcon constructor throws, which ends
            // initComponents early through init's catch.
            jButtonStar.setIcon(new ImageIcon(getClass().getResource("/wdv/images/star.png"))); // NOI18N
            jButtonStar.setBorder(BorderFactory.createEtchedBorder());
            jButtonStar.setPreferredSize(new Dimension(120, 120));

            jTextFieldDistance.setBackground(new Color(255, 255, 204));
            jTextFieldDistance.setColumns(10);
            jTextFieldDistance.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jTextFieldDistance.setHorizontalAlignment(JTextField.CENTER);
            jTextFieldDistance.setText("1.0");
            jTextFieldDistance.setMaximumSize(new Dimension(50, 20));
            jTextFieldDistance.setMinimumSize(new Dimension(50, 20));
            jTextFieldDistance.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jTextFieldDistanceActionPerformed(evt);
                }
            });

            jLabelDistance.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelDistance.setForeground(new Color(255, 255, 204));
            jLabelDistance.setText("Star - Planet Distance");

            jLabelDistanceUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelDistanceUnits.setForeground(new Color(255, 255, 204));
            jLabelDistanceUnits.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelDistanceUnits.setText("AU");

            jLabelPlanetPanel.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelPlanetPanel.setForeground(new Color(255, 255, 204));
            jLabelPlanetPanel.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelPlanetPanel.setText("Candidate Planet");

            jTextFieldBondAlbedo.setBackground(new Color(255, 255, 204));
            jTextFieldBondAlbedo.setColumns(10);
            jTextFieldBondAlbedo.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jTextFieldBondAlbedo.setHorizontalAlignment(JTextField.CENTER);
            // Entered as a percent; calcAndDisplayTempAndLifetime divides by 100, so 29 becomes
            // 0.29 before the formula sees it.
            jTextFieldBondAlbedo.setText("29");
            jTextFieldBondAlbedo.setMaximumSize(new Dimension(50, 20));
            jTextFieldBondAlbedo.setMinimumSize(new Dimension(50, 20));
            jTextFieldBondAlbedo.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jTextFieldBondAlbedoActionPerformed(evt);
                }
            });

            jLabelBondAlbedo.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelBondAlbedo.setForeground(new Color(255, 255, 204));
            jLabelBondAlbedo.setHorizontalAlignment(SwingConstants.TRAILING);
            jLabelBondAlbedo.setText("Bond Albedo");

            jLabelBondAlbedoUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelBondAlbedoUnits.setForeground(new Color(255, 255, 204));
            jLabelBondAlbedoUnits.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelBondAlbedoUnits.setText("% Reflectance");

            jTextFieldGreenhouse.setBackground(new Color(255, 255, 204));
            jTextFieldGreenhouse.setColumns(10);
            jTextFieldGreenhouse.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jTextFieldGreenhouse.setHorizontalAlignment(JTextField.CENTER);
            // With the greenhouse constant 0.5841, the default 1 gives tau = 0.5841 and a
            // fourth-power factor of 1 + 3·0.5841/4 ≈ 1.438.
            jTextFieldGreenhouse.setText("1");
            jTextFieldGreenhouse.setMaximumSize(new Dimension(50, 20));
            jTextFieldGreenhouse.setMinimumSize(new Dimension(50, 20));
            jTextFieldGreenhouse.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jTextFieldGreenhouseActionPerformed(evt);
                }
            });

            jLabelGreenhouse.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelGreenhouse.setForeground(new Color(255, 255, 204));
            jLabelGreenhouse.setHorizontalAlignment(SwingConstants.TRAILING);
            jLabelGreenhouse.setText("Greenhouse Effect");

            jLabelGreenhouseRange.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelGreenhouseRange.setForeground(new Color(255, 255, 204));
            jLabelGreenhouseRange.setHorizontalAlignment(SwingConstants.LEFT);
            // The range is caption text only; the calculation accepts any value that parses as a
            // double.
            jLabelGreenhouseRange.setText("0 to 500");

            jButtonPlanet.setBackground(new Color(0, 0, 0));
            jButtonPlanet.setIcon(new ImageIcon(getClass().getResource("/wdv/images/planet.jpg"))); // NOI18N
            jButtonPlanet.setBorderPainted(false);
            jButtonPlanet.setPreferredSize(new Dimension(120, 120));

            jLabelGreenhouseExamples.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelGreenhouseExamples.setForeground(new Color(102, 102, 102));
            jLabelGreenhouseExamples.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelGreenhouseExamples.setText("Earth=1,Venus=200");

            jLabelTempKUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelTempKUnits.setForeground(new Color(255, 255, 204));
            jLabelTempKUnits.setHorizontalAlignment(SwingConstants.LEFT);
            // The escape is the degree sign, so the label reads as a degree symbol followed by K.
            jLabelTempKUnits.setText("\u00b0K");

            jLabelTempCUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelTempCUnits.setForeground(new Color(255, 255, 204));
            jLabelTempCUnits.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelTempCUnits.setText("\u00b0C");

            jLabelTempFUnits.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelTempFUnits.setForeground(new Color(255, 255, 204));
            jLabelTempFUnits.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelTempFUnits.setText("\u00b0F");

            jLabelOutputTempK.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelOutputTempK.setForeground(new Color(255, 255, 204));
            jLabelOutputTempK.setHorizontalAlignment(SwingConstants.CENTER);
            // Placeholder that the first calculation in init replaces.
            jLabelOutputTempK.setText("init");

            jLabelOutputTempC.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelOutputTempC.setForeground(new Color(255, 255, 204));
            jLabelOutputTempC.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelOutputTempC.setText("init");

            jLabelOutputTempF.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelOutputTempF.setForeground(new Color(255, 255, 204));
            jLabelOutputTempF.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelOutputTempF.setText("init");

            jLabelSurfTemp.setFont(new Font("Verdana", Font.PLAIN, 12)); // NOI18N
            jLabelSurfTemp.setForeground(new Color(255, 255, 204));
            jLabelSurfTemp.setHorizontalAlignment(SwingConstants.TRAILING);
            jLabelSurfTemp.setText("Surface Temperature");

            // GroupLayout needs each component in both a horizontal and a vertical group; those
            // not placed in both would make the layout fail when the panel is laid out.
            GroupLayout jPanelStarLayout = new GroupLayout(jPanelStar);
            jPanelStar.setLayout(jPanelStarLayout);
            // Horizontally the panel has four columns, left to right: right-aligned captions,
            // centred inputs and outputs, left-aligned units, and after a fixed 27-pixel gap the
            // two images above the Kelvin, Celsius and Fahrenheit values and units. The
            // surface-temperature caption sits in a separate trailing sequence, pushed right by a
            // 265-pixel preferred gap and followed by a 124-pixel gap, so it lands left of the
            // temperature values.
            jPanelStarLayout.setHorizontalGroup(
                jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelStarLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanelStarLayout.createSequentialGroup()
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabelGreenhouse, GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabelBondAlbedo, GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabelDistance, GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabelLifetime, GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabelMassInput, GroupLayout.Alignment.TRAILING))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(jLabelStarPanel, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextFieldMass, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
                                .addComponent(jLabelOutputLifetime, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextFieldDistance, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelPlanetPanel)
                                .addComponent(jTextFieldBondAlbedo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextFieldGreenhouse, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelGreenhouseExamples))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabelGreenhouseRange, GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
                                .addComponent(jLabelBondAlbedoUnits, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabelDistanceUnits)
                                .addComponent(jLabelLifetimeUnits)
                                .addComponent(jLabelMassUnits))
                            .addGap(27, 27, 27)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(jButtonStar, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jButtonPlanet, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanelStarLayout.createSequentialGroup()
                                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabelOutputTempK, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelOutputTempC, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelOutputTempF, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabelTempKUnits)
                                        .addComponent(jLabelTempCUnits)
                                        .addComponent(jLabelTempFUnits)))))
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanelStarLayout.createSequentialGroup()
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 265, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelSurfTemp)
                            .addGap(124, 124, 124)))
                    .addContainerGap())
            );

            // Each group below gets one common width, the largest preferred width among its
            // members, so the label and input columns line up.
            jPanelStarLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabelDistance, jLabelLifetime, jLabelMassInput});

            // Unit labels of the two star rows get one width, so the star image column starts at
            // the same x for both.
            jPanelStarLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabelLifetimeUnits, jLabelMassUnits});

            // Planet-row captions share a width, matching the star-row captions linked above.
            jPanelStarLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabelGreenhouse, jLabelBondAlbedo});

            jPanelStarLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabelGreenhouseRange, jLabelBondAlbedoUnits});

            // The mass field is linked to the title, lifetime and example labels, so its width
            // follows the widest of them rather than its own 50-pixel bounds.
            jPanelStarLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabelPlanetPanel, jLabelGreenhouseExamples, jLabelOutputLifetime, jLabelStarPanel, jTextFieldMass});

            // The albedo and greenhouse fields share one width, the larger of their preferred
            // widths (130 and 94 in the horizontal group).
            jPanelStarLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jTextFieldBondAlbedo, jTextFieldGreenhouse});

            // Vertically, top to bottom: the star block (title, mass row, lifetime row, distance
            // row) beside the star image, an 18-pixel gap, the planet block (title, albedo row,
            // greenhouse row, examples) beside the planet image, then the three temperature rows.
            // The 25-pixel gap before the mass caption drops it from the title row to the mass
            // field's row. The surface-temperature caption is baseline-aligned with the Celsius
            // value, so it sits on the middle temperature row. The Fahrenheit unit is placed 22
            // pixels below the Kelvin unit, level with the Celsius unit's column.
            jPanelStarLayout.setVerticalGroup(
                jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelStarLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanelStarLayout.createSequentialGroup()
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(jPanelStarLayout.createSequentialGroup()
                                    .addComponent(jLabelStarPanel)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(jLabelMassUnits)
                                        .addComponent(jTextFieldMass, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(jPanelStarLayout.createSequentialGroup()
                                    .addGap(25, 25, 25)
                                    .addComponent(jLabelMassInput)))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(jLabelOutputLifetime)
                                .addComponent(jLabelLifetime)
                                .addComponent(jLabelLifetimeUnits))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jTextFieldDistance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelDistance)
                                .addComponent(jLabelDistanceUnits)))
                        .addComponent(jButtonStar, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanelStarLayout.createSequentialGroup()
                            .addComponent(jLabelPlanetPanel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jTextFieldBondAlbedo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelBondAlbedo)
                                .addComponent(jLabelBondAlbedoUnits))
                            .addGap(18, 18, 18)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jTextFieldGreenhouse, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelGreenhouse)
                                .addComponent(jLabelGreenhouseRange))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jLabelGreenhouseExamples))
                        .addComponent(jButtonPlanet, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(GroupLayout.Alignment.LEADING, jPanelStarLayout.createSequentialGroup()
                            .addComponent(jLabelOutputTempK)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabelOutputTempC)
                                .addComponent(jLabelSurfTemp))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jLabelOutputTempF))
                        .addGroup(GroupLayout.Alignment.LEADING, jPanelStarLayout.createSequentialGroup()
                            .addComponent(jLabelTempKUnits)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanelStarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(jPanelStarLayout.createSequentialGroup()
                                    .addGap(22, 22, 22)
                                    .addComponent(jLabelTempFUnits))
                                .addComponent(jLabelTempCUnits))))
                    .addContainerGap(25, Short.MAX_VALUE))
            );

            // The members of each group share the tallest preferred height, which keeps rows of
            // labels and fields even.
            jPanelStarLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabelPlanetPanel, jTextFieldBondAlbedo, jTextFieldGreenhouse});

            // Tying the mass field's height to the lifetime output label keeps the first two star
            // rows equal in height.
            jPanelStarLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabelOutputLifetime, jTextFieldMass});

            jPanelStarLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabelLifetime, jLabelMassInput});

            jPanelStarLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabelLifetimeUnits, jLabelMassUnits});

            // The distance caption is linked with the planet captions, so the distance row matches
            // the albedo and greenhouse rows in height.
            jPanelStarLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabelGreenhouse, jLabelBondAlbedo, jLabelDistance});

            jPanelStarLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabelGreenhouseRange, jLabelBondAlbedoUnits});

            // The outer panel adds default container gaps on all sides; the star panel stretches
            // horizontally without limit but keeps its preferred height, with any extra vertical
            // space left below it.
            GroupLayout jPanelDisplayLayout = new GroupLayout(jPanelDisplay);
            jPanelDisplay.setLayout(jPanelDisplayLayout);
            jPanelDisplayLayout.setHorizontalGroup(
                jPanelDisplayLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDisplayLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelStar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
            );
            jPanelDisplayLayout.setVerticalGroup(
                jPanelDisplayLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDisplayLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelStar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // The content pane holds only the outer panel, which fills the applet's width and
            // keeps its preferred height.
            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelDisplay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelDisplay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );
        }// </editor-fold>//GEN-END:initComponents

        /**
         * Each field's handler does the same thing, because one calculation rereads all four
         * fields. A field that does not parse makes parseDouble throw a NumberFormatException out
         * of the listener, and the output labels keep their previous values.
         */
        private void jTextFieldBondAlbedoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextFieldBondAlbedoActionPerformed
            calcAndDisplayTempAndLifetime();
        }//GEN-LAST:event_jTextFieldBondAlbedoActionPerformed

        private void jTextFieldGreenhouseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextFieldGreenhouseActionPerformed
            calcAndDisplayTempAndLifetime();
        }//GEN-LAST:event_jTextFieldGreenhouseActionPerformed

        private void jTextFieldDistanceActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextFieldDistanceActionPerformed
                calcAndDisplayTempAndLifetime();                
        }//GEN-LAST:event_jTextFieldDistanceActionPerformed

        private void jTextFieldMassActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextFieldMassActionPerformed
            calcAndDisplayTempAndLifetime();                
        }//GEN-LAST:event_jTextFieldMassActionPerformed

        /**
         * Parses the four fields, computes the Kelvin temperature and derives Celsius, Fahrenheit
         * and lifetime from it, then writes all four outputs. Nothing is written until every parse
         * and calculation has finished, so a failed parse leaves the display unchanged.
         */
        public void calcAndDisplayTempAndLifetime() {
            // decimal format output string
	    DecimalFormat Temperature = new DecimalFormat("###,###");
            // No fraction digits, so values are rounded half-even to whole years. The trailing 000
            // forces at least three integer digits and grouping is every three digits: mass 1
            // gives "10,000,000,000", mass 100 gives "1,000,000", and a lifetime of 25 years shows
            // as "025".
            DecimalFormat Lifetime = new DecimalFormat("###,###,###,###,###,000");
            // get variable settings
            double mass = Double.parseDouble( jTextFieldMass.getText() );
            // The albedo must fall between 0 and 100 for a finite, real temperature: 100 makes (1
            // - albedo) zero and yields 0 K, and above 100 the fourth root of a negative number is
            // NaN.
            double albedo = Double.parseDouble( jTextFieldBondAlbedo.getText() ) / 100;
            double greenhouse = Double.parseDouble( jTextFieldGreenhouse.getText() );
            // Distance 0 gives 1/sqrt(0) = Infinity in calculateSurfaceTemperature, so every
            // temperature output becomes infinite.
            double distance = Double.parseDouble( jTextFieldDistance.getText() );
            // get temperature in Kelvin units
            double tempK = calculateSurfaceTemperature ( albedo, mass, distance, greenhouse );
	    // temperature in Celsius units (Celsius = Kelvin - 273.15)
	    double tempC = tempK - 273.15;
	    // temperature in Fahrenheit units (Fahrenheit = 9/5 x Kelvin - 459.67)
	    double tempF = tempK * 1.8 - 459.67;
	    // star lifetime in years: 1e10 * mass^(-2)
	    double lifetime = ( pow(10, 10) * pow(mass, -2) );
            
            // The setText calls run on the event thread here, because every caller is either
            // init's invokeAndWait block or a text-field listener.
            jLabelOutputLifetime.setText(Lifetime.format(lifetime));
            jLabelOutputTempK.setText(Temperature.format(tempK));
            jLabelOutputTempC.setText(Temperature.format(tempC));
            jLabelOutputTempF.setText(Temperature.format(tempF));
            
        }

        /**
         * Calculates surface temperature for a planet in K
         * Units: 
         * Stefan-Boltzmann constant in CGS is 5.6704e-5 erg/cm2-s-K^4
         * Inputs: 
         * mass of star in solar masses (M_sol) so that our Sol is 1, 
         * albedo is reflectivity, 0 to 1, no reflection to full reflection,
         * distance is in AU so that our Earth is 1,
         * greenhouse is the greenhouse coefficient, Earth = 1
         */
        public double calculateSurfaceTemperature ( double albedo, double mass, double distance, double greenhouse ) {
            // constants:
            // Earth-Sun distance in CGS units: 1.495978707e13 cm, called AU in writing
            double earthSunDistanceInCm = 1.495978707e13;
            // Stefan-Boltzman constant sigma in CGS: 
            double stefanBoltzmanConstant = 5.6704e-5;
            // luminosity constant in ergs/sec: 
            double luminosityConstant = 3.846e33;
            // greenhouse pre-constant:
            double greenhouseConstant = 0.5841;
            // luminosity variable (total energy output of star), L ~ M^3
            double luminosity = luminosityConstant * pow(mass, 3);
            // star-planet distance in CGS units
            double planetStarDistanceInCm = distance * earthSunDistanceInCm;
            // compute effective greenhouse parameter
            double tau = greenhouseConstant * greenhouse;
            // compute the black body temperature: 
            // T_eff = ( (1-alpha) * L / (16*pi*sigma) )^(1/4) / sqrt(d)
            double term1 = (1-albedo) * luminosity / ( 16*Math.PI*stefanBoltzmanConstant );
            // Dividing the fourth root by sqrt(d) equals taking the fourth root of the whole term
            // divided by d², so temperature falls as 1/sqrt(distance): 4 AU halves it. The
            // exponent is written as 1.0/4.0 because integer 1/4 would be 0 and pow would return
            // 1.
            double T_eff = pow ( term1, (1.0/4.0) ) * ( 1 / sqrt(planetStarDistanceInCm) );
            // greenhouse effect: T__eq = T_eff^4 * (1 + 3*tau/4)
            double T__eq = pow(T_eff,4) * (1 + ((3 * tau)/4));
            // Dividing the fourth power by 0.9 multiplies the final temperature by (1/0.9)^(1/4) ≈
            // 1.027.
            double T_sur = T__eq / 0.9;
            // final temperature in Kelvin: 
            double T_Kel = pow(T_sur, (1.0/4.0));
            return T_Kel;
        }
            
        /**
         * Thin wrapper over Math.pow; all powers in this class go through it, including the
         * negative exponent for lifetime and the quarter powers for temperature.
         */
        public double pow ( double base, double power ) {
            return Math.pow ( base, power );
        }
    
        /**
         * Thin wrapper over Math.sqrt; only the distance term in calculateSurfaceTemperature uses
         * it.
         */
        public double sqrt ( double number ) {
        	return Math.sqrt ( number );
        }

        /**
         * Inserts a comma before each group of three characters, counted from the right, by
         * recursion. It counts characters rather than digits, so the argument is expected to be a
         * bare string of digits, and it must not be null because its length is read first.
         */
        public String withCommas ( String number ) {
            if (number.length() < 4) {
                // Base case: up to three characters need no separator, and an empty string comes
                // back unchanged.
                return number;
            } else {
                // Splits off the last three characters and recurses on the rest; for "1234567",
                // the call on "1234" gives "1,234", and appending ",567" gives "1,234,567".
                return withCommas(number.substring(0, number.length() - 3)) 
                         + "," 
                         + number.substring(number.length() - 3, number.length());
            }
        }
        
    }
