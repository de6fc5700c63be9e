/*
 * A modal dialog lets the user type a log file path or pick one with a save-style file chooser.
 * When OK is pressed, the path is handed to the parent GeneratorGUI, which then writes its config
 * file and connects. Components are built lazily by getters, all reached from initialize through
 * getJContentPane and getJLogFilePanel. Tab and Shift-Tab run through a fixed four-element array
 * with a shared index that wraps at both ends. Cancel clears a menu item on the parent and hides
 * the dialog.
 */
package com.selberix.codegenerator.java;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This is Dialog for New Log File
 */
public class CreateLogFileDialog extends JDialog {
  private JPanel                 jContentPane          = null;
  JTextField                     jLogFileTextField     = null;
  private GeneratorGUI           mParent;
  private JPanel                 jLogFilePanel         = null;
  private JButton                jSelectLogFile        = null;
  private JFileChooser           jLogFileChooser       = null;
  String                         mLogFile;
  private JButton                jButtonOk             = null;
  private JButton                jButtonCancel         = null;
  /**
   * Holds the Tab order, filled by getJLogFilePanel; it must be filled before any focus policy
   * method runs.
   */
  Component                      mComponents[];
  /**
   * Cursor shared by every policy method; it tracks the last component the policy returned, not
   * the component passed in.
   */
  int                            mComponentIndex       = 0;

  /**
   * This is the default constructor
   */
  public CreateLogFileDialog() {
    super();

    initialize();
  }

  public CreateLogFileDialog(Frame owner, GeneratorGUI parent) {

    super(owner, true);

    initialize();
    // Assigned after initialize; this is fine because the listeners read mParent only when a
    // button is clicked.
    mParent = parent;
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    this.setSize(400, 100);
    this.setContentPane(getJContentPane());

    // One chooser is created and reused on every browse, and it accepts only files.
    if (jLogFileChooser == null) {
      jLogFileChooser = new JFileChooser();
      jLogFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    }

    // Set after setContentPane, because building the panel is what fills mComponents.
    this.setFocusTraversalPolicy(new MyFocusTraversalPolicy());
  }

  /**
   * This method initializes jContentPane
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      jContentPane.add(getJLogFilePanel());
    }

    return jContentPane;
  }

  /**
   * This method initializes jSelectLogFile
   *
   * @return javax.swing.JButton
   */
  private JButton getJSelectLogFile() {
    if (jSelectLogFile == null) {
      jSelectLogFile = new JButton();
      jSelectLogFile.setText(Messages.getString("CreateLogFileDialog.0"));
      jSelectLogFile.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          mLogFile = jLogFileTextField.getText();

          // For example, a bare name such as "gen.log" has no parent, so this yields null, while
          // "/tmp/gen.log" yields "/tmp".
          String parentDir = new File(mLogFile).getParent();

          // no parent directory: let the chooser use its default
          jLogFileChooser.setCurrentDirectory(parentDir == null ? null : new File(parentDir));

          // The field and mLogFile change only when the user approves; if the chooser is
          // cancelled, the typed text is kept.
          if (jLogFileChooser.showSaveDialog(CreateLogFileDialog.this) == JFileChooser.APPROVE_OPTION) {
            mLogFile = jLogFileChooser.getSelectedFile().getAbsolutePath();
            jLogFileTextField.setText(jLogFileChooser.getSelectedFile().getAbsolutePath());
          }
        }
      });
    }

    return jSelectLogFile;
  }

  /**
   * This method initializes jLogFilePanel
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJLogFilePanel() {
    if (jLogFilePanel == null) {
      // Makes sure the browse button exists before it is added to the grid.
      jSelectLogFile = this.getJSelectLogFile();

      GridBagConstraints c1 = new GridBagConstraints();
      GridBagConstraints c2 = new GridBagConstraints();
      GridBagConstraints c3 = new GridBagConstraints();
      GridBagConstraints c4 = new GridBagConstraints();

      jLogFilePanel = new JPanel();
      jLogFilePanel.setLayout(new GridBagLayout());
      // Row 0 holds the browse button in column 0 and the text field, spanning 7 columns and
      // stretching horizontally, in column 1; row 1 holds OK in column 0 and Cancel in column 1.
      c1.gridx      = 0;
      c1.gridy      = 0;

      c2.gridx     = 1;
      c2.gridy     = 0;
      c2.gridwidth = 7;
      c2.fill      = GridBagConstraints.HORIZONTAL;

      c2.weightx = 1.0f;
      c3.gridx   = 0;
      c3.gridy   = 1;
      c4.gridx   = 1;
      c4.gridy   = 1;
      // The array order sets Tab order: OK, Cancel, browse, then text field, which differs from
      // the visual order.
      this.mComponents = new Component[4];
      jLogFilePanel.add(getJButtonOk(), c3);
      this.mComponents[0] = getJButtonOk();
      jLogFilePanel.add(getJButtonCancel(), c4);
      this.mComponents[1] = getJButtonCancel();
      jLogFilePanel.add(jSelectLogFile, c1);
      this.mComponents[2] = jSelectLogFile;
      jLogFilePanel.add(getJLogFileTextField(), c2);
      this.mComponents[3] = getJLogFileTextField();
    }

    return jLogFilePanel;
  }

  private JTextField getJLogFileTextField() {
    if (jLogFileTextField == null) {
      jLogFileTextField = new JTextField();
      jLogFileTextField.setName(Messages.getString("CreateLogFileDialog.1"));
    }

    return jLogFileTextField;
  }

  /**
   * This method initializes jButtonOk
   *
   * @return javax.swing.JButton
   */
  private JButton getJButtonOk() {
    if (jButtonOk == null) {
      jButtonOk = new JButton();
      jButtonOk.setText(Messages.getString("CreateLogFileDialog.2"));
      jButtonOk.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          // The path is stored and written to config before the dialog hides, so connect runs with
          // the new path already in place.
          mLogFile           = jLogFileTextField.getText();
          mParent.mLogFilePath    = mLogFile;
          mParent.writePropertiesToConfigFile();
          CreateLogFileDialog.this.setVisible(false);

          mParent.connect();
        }
      });
    }

    return jButtonOk;
  }

  /**
   * This method initializes jButtonCancel
   *
   * @return javax.swing.JButton
   */
  private JButton getJButtonCancel() {
    if (jButtonCancel == null) {
      jButtonCancel = new JButton();
      jButtonCancel.setText(Messages.getString("CreateLogFileDialog.3"));
      jButtonCancel.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Cancel leaves mLogFilePath and the config untouched and only clears the menu item's
          // selected state.
          mParent.jMenuItemCreateLogFile.setSelected(false);
          CreateLogFileDialog.this.setVisible(false);
        }
      });
    }

    return jButtonCancel;
  }

  private class MyFocusTraversalPolicy extends FocusTraversalPolicy {
    public Component getComponentAfter(Container aContainer, Component aComponent) {
      // Advance with wrap: from index 3, the index becomes 4 and is reset to 0, so focus returns
      // to OK.
      ++mComponentIndex;

      if (mComponentIndex >= mComponents.length) mComponentIndex = 0;

      return mComponents[mComponentIndex];
    }

    public Component getComponentBefore(Container aContainer, Component aComponent) {
      // Step back with wrap: from index 0, the index becomes -1 and is reset to 3, so focus goes
      // to the text field.
      --mComponentIndex;

      if (mComponentIndex < 0) mComponentIndex = mComponents.length - 1;

      return mComponents[mComponentIndex];
    }

    public Component getLastComponent(Container aContainer) {
      // Resets the shared cursor, so the next Tab or Shift-Tab steps from the text field.
      mComponentIndex = mComponents.length - 1;

      return mComponents[mComponentIndex];
    }

    public Component getFirstComponent(Container aContainer) {
      mComponentIndex = 0;

      return mComponents[mComponentIndex];
    }

    public Component getDefaultComponent(Container aContainer) {
      // Initial focus goes to OK, and the cursor is reset to match.
      mComponentIndex = 0;

      return mComponents[mComponentIndex];
    }
  }
}
