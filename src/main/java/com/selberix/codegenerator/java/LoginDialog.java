/*
 * Modal Swing dialog that gathers server, port, user, password and namespace, fills the namespace
 * choices from the server, and on OK hands the values to the owning GeneratorGUI and connects.
 * setFromParent loads the parent's current values and fetches namespaces. After that, whenever any
 * of the four text fields loses focus, the list is fetched again with the current entries.
 * mNamespace holds the chosen namespace across these refills, and a combo listener keeps it in
 * step with the selection. Tab order is a fixed cycle of seven components driven by one shared
 * index, and the parent's values are read and written only through mParent, which only the
 * two-argument constructor sets.
 */
package com.selberix.codegenerator.java;

import com.selberix.cache.util.CacheInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Login to CacheServer dialog
 * 
 * 
 */
public class LoginDialog extends JDialog {

	/**
	 * Built once by getJContentPane and reused on later calls.
	 */
	private JPanel jContentPane = null;

	private GeneratorGUI mParent;

	// UI stuff
	private JLabel jLabelServer = null;
	private JTextField jServer = null;
	private JLabel jLabelPort = null;
	private JTextField jPort = null;
	private JLabel jLabelUser = null;
	private JTextField jUser = null;
	private JLabel jLabelPassword = null;
	private JPasswordField jPasswordField = null;
	private JLabel jLabelNamespace = null;
	private JComboBox jNamespace = null;

	private JButton jOKButton = null;
	private JButton jCancelButton = null;

	/**
	 * Focus cycle in the order OK, Cancel, server, port, user, password, namespace. Labels are not
	 * included, and index 0 is where focus starts.
	 */
	Component mComponents[];

	/**
	 * Current position in mComponents; the focus policy steps from this stored index and does not
	 * look at the component it is given.
	 */
	int mComponentIndex = 0;

	/**
	 * This is the default constructor
	 */
	public LoginDialog() {
		// Builds a non-modal dialog without an owner, and mParent stays null.
		super();
		initialize();
	}

	// Combo box for namespace
	private DefaultComboBoxModel mNamespaces;

	/**
	 * The chosen namespace: set from the parent, updated by the combo listener, and copied back to
	 * the parent on OK.
	 */
	String mNamespace;

	/**
	 * The combo listener currently attached, or null before the first setFromParent call.
	 */
	ComboxBoxAdapter mAdapter;

	public LoginDialog(Frame parent, GeneratorGUI g) {
		// Modal, so the owner is blocked while the dialog is shown.
		super(parent, true);
		initialize();
		mParent = g;
		setTitle(Messages.getString("LoginDialog.0"));
	}

	/**
	 * Set all the values from the parent stored in mParent
	 * 
	 */
	public void setFromParent() {

		if (mAdapter != null) {
			// Detaching first lets setFromParent run each time the dialog opens without stacking
			// listeners; the refill below then runs with no listener attached.
			jNamespace.removeActionListener(mAdapter);
		}

		jServer.setText(mParent.mServer);
		jPort.setText(mParent.mPort);
		jUser.setText(mParent.mUser);
		jPasswordField.setText(mParent.mPassword);

		// Must be set before setNamespaces, which saves it and selects it again after the list is
		// reloaded.
		mNamespace = mParent.mNamespace;
		setNamespaces();

		mAdapter = new ComboxBoxAdapter();
		jNamespace.addActionListener(mAdapter);

	}

	/*
	 * Attempt to get the namespaces from the server
	 */
	public void setNamespaces() {
		String server = jServer.getText();
		String port = jPort.getText();
		String user = jUser.getText();
		// Uses the dialog's current field contents, not the parent's values, so edits made here
		// are used for the lookup.
		String password = new String(jPasswordField.getPassword());

		// Refilling the model fires selection events. When the listener is attached, the first
		// name added becomes selected and would overwrite mNamespace, so the value is saved here
		// and restored after the loop.
		String namespace = mNamespace;
		mNamespaces.removeAllElements();

		// Never null: a failed lookup yields an empty array and leaves the combo empty.
		String namespaces[] = getNamespaces(server, port, user, password);
		for (int i = 0; i < namespaces.length; i++) {
			mNamespaces.addElement(namespaces[i]);
		}
		mNamespace = namespace;
		// When the listener is attached, this selection fires it and writes the selected item back
		// into mNamespace.
		jNamespace.setSelectedItem(mNamespace);

	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setSize(300, 231);
		this.setContentPane(getJContentPane());
		// Replaces the default Swing order with the mComponents cycle below.
		this.setFocusTraversalPolicy(new MyFocusTraversalPolicy());
	}

	/** Traversal Policy **/

	private class MyFocusTraversalPolicy extends FocusTraversalPolicy {

		public Component getComponentAfter(Container focusCycleRoot,
				Component aComponent) {
			// Wraps forward: from 6 (namespace) the index becomes 7, which is reset to 0, the OK
			// button.
			mComponentIndex++;
			if (mComponentIndex >= mComponents.length)
				mComponentIndex = 0;
			return mComponents[mComponentIndex];
		}

		public Component getComponentBefore(Container focusCycleRoot,
				Component aComponent) {

			// Wraps backward: from 0 the index becomes -1 and is set to 6, the namespace combo.
			mComponentIndex--;
			if (mComponentIndex < 0)
				mComponentIndex = mComponents.length - 1;
			return mComponents[mComponentIndex];
		}

		public Component getLastComponent(Container focusCycleRoot) {
			// First, last and default also move the shared index, so the next step is relative to
			// the component they return.
			mComponentIndex = mComponents.length - 1;
			return mComponents[mComponentIndex];
		}

		public Component getFirstComponent(Container focusCycleRoot) {
			mComponentIndex = 0;
			return mComponents[mComponentIndex];
		}

		public Component getDefaultComponent(Container focusCycleRoot) {
			mComponentIndex = 0;
			return mComponents[mComponentIndex];
		}
	}

	/** Combo Box adapter **/

	class ComboxBoxAdapter implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			Object o = jNamespace.getSelectedItem();
			// The selection is null when the model has just been emptied; it is ignored so the
			// previous namespace survives.
			if (o != null) {
				// The model is filled only from String arrays, so the cast holds.
				mNamespace = (String) o;
			}
		}

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Rows 0 to 4 pair a label in column 0 with a field in column 1, for server, port, user,
		// password and namespace; row 5 holds OK and Cancel.
		if (jContentPane == null) {

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints ok = new GridBagConstraints();
			GridBagConstraints cancel = new GridBagConstraints();

			jLabelNamespace = new JLabel();
			jLabelPassword = new JLabel();
			jLabelPort = new JLabel();
			jLabelServer = new JLabel();

			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jLabelPort.setText(Messages.getString("ChangeNamespaceDialog.0")); //$NON-NLS-1$
			jLabelPassword.setText(Messages.getString("ChangeNamespaceDialog.1")); //$NON-NLS-1$
			jLabelNamespace.setText(Messages.getString("ChangeNamespaceDialog.2")); //$NON-NLS-1$
			jLabelServer.setText(Messages.getString("ChangeNamespaceDialog.3")); //$NON-NLS-1$
			int ipadx = 10;

			// The dialog's size comes from setSize in initialize, not from this panel's preferred
			// size.
			jContentPane.setPreferredSize(new java.awt.Dimension(0, 0));

			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.anchor = GridBagConstraints.FIRST_LINE_START;
			gridBagConstraints7.ipady = 16;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridwidth = 3;
			gridBagConstraints1.ipady = 12;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.anchor = GridBagConstraints.FIRST_LINE_START;
			gridBagConstraints2.ipady = 16;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.ipady = 10;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.anchor = GridBagConstraints.FIRST_LINE_START;
			gridBagConstraints4.ipady = 16;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.ipady = 12;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.anchor = GridBagConstraints.FIRST_LINE_START;
			gridBagConstraints6.ipady = 16;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.ipady = 12;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.anchor = GridBagConstraints.FIRST_LINE_START;
			gridBagConstraints10.ipadx = ipadx;
			gridBagConstraints10.ipady = 16;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.ipady = 12;

			ok.gridx = 0;
			ok.gridy = 5;
			ok.ipady = 6;
			ok.insets = new Insets(0, 0, 5, 0);

			cancel.gridx = 1;
			cancel.gridy = 5;
			cancel.ipady = 6;
			cancel.insets = new Insets(0, 0, 5, 0);

			// Array order, not grid position, sets the tab order; keep it in step with the seven
			// add calls below when adding a field.
			mComponents = new Component[7];

			jContentPane.add(getJOKButton(), ok);
			mComponents[0] = getJOKButton();
			jContentPane.add(getJCancelButton(), cancel);
			mComponents[1] = getJCancelButton();
			jContentPane.add(jLabelServer, gridBagConstraints7);
			jContentPane.add(getJServer(), gridBagConstraints1);
			mComponents[2] = getJServer();
			jContentPane.add(jLabelPort, gridBagConstraints2);
			jContentPane.add(getJPort(), gridBagConstraints3);
			mComponents[3] = getJPort();
			jContentPane.add(getJLabelUser(), gridBagConstraints4);
			jContentPane.add(getJUser(), gridBagConstraints5);
			mComponents[4] = getJUser();
			jContentPane.add(jLabelPassword, gridBagConstraints6);
			jContentPane.add(getJPasswordField(), gridBagConstraints);
			mComponents[5] = getJPasswordField();
			jContentPane.add(jLabelNamespace, gridBagConstraints10);
			jContentPane.add(getJNamespace(), gridBagConstraints11);
			mComponents[6] = getJNamespace();
		}
		return jContentPane;
	}

	/**
	 * This method initializes jServer
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJServer() {
		if (jServer == null) {
			jServer = new JTextField();
			// Leaving the server, port, user or password field fetches namespaces again with the
			// current entries. The lookup runs on the event dispatch thread inside the focus
			// event.
			jServer.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					setNamespaces();
				}
			});
		}
		return jServer;
	}

	/**
	 * This method initializes jPort
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJPort() {
		if (jPort == null) {
			jPort = new JTextField();
			jPort.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					setNamespaces();
				}
			});
		}
		return jPort;
	}

	/**
	 * This method initializes jLabelUser
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUser() {
		if (jLabelUser == null) {
			jLabelUser = new JLabel();
			jLabelUser.setText(Messages.getString("ChangeNamespaceDialog.4")); //$NON-NLS-1$
		}
		return jLabelUser;
	}

	/**
	 * This method initializes jUser
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJUser() {
		if (jUser == null) {
			jUser = new JTextField();
			jUser.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					setNamespaces();
				}
			});
		}
		return jUser;
	}

	/**
	 * This method initializes jPasswordField
	 * 
	 * @return javax.swing.JPasswordField
	 */
	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					setNamespaces();
				}
			});
		}
		return jPasswordField;
	}

	/**
	 * This method initializes jNamespace
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJNamespace() {
		if (jNamespace == null) {
			mNamespaces = new DefaultComboBoxModel();
			jNamespace = new JComboBox(mNamespaces);
			mNamespaces.addListDataListener(jNamespace);

		}
		return jNamespace;
	}

	/**
	 * This method initializes jOKButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton();
			jOKButton.setText(Messages.getString("ChangeNamespaceDialog.5")); //$NON-NLS-1$
			jOKButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Copies every field into the parent before connecting, so connect sees the
					// edited values.
					mParent.mServer = jServer.getText();
					mParent.mPort = jPort.getText();
					mParent.mUser = jUser.getText();
					mParent.mPassword = new String(jPasswordField.getPassword());
					mParent.mNamespace = mNamespace;

					// Settings are written before the connection attempt, so they are saved even
					// when connect fails.
					mParent.writePropertiesToConfigFile();

					mParent.connect();
					// On failure the dialog stays open for correction. On success the parent's
					// selection tree is placed in its scroll pane and the dialog hides.
					if (mParent.mIsConnected) {
						mParent.jSelectTreeScrollPane.setViewportView(mParent
								.getJSelectTree());
						setVisible(false);
					}

				}
			});
		}
		return jOKButton;
	}

	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton();
			jCancelButton.setText(Messages.getString("ChangeNamespaceDialog.6")); //$NON-NLS-1$
			jCancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Only hides the dialog; the parent's fields and the config file are left as
					// they were.
					setVisible(false);
				}
			});
		}
		return jCancelButton;
	}

	public String[] getNamespaces(String server, String port, String user,
			String password) {
		try {
			// A port that is not an integer throws NumberFormatException, caught below.
			int portnum = Integer.parseInt(port);
			String namespacesResp[] = CacheInfo.getNamespacesSimple(server,
					portnum, user, password);
			return namespacesResp;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return new String[0];
	}

}
