/*
 * Swing front end for a code generator: it reads connection and output settings from a properties
 * file, connects through JavaRoot, and fetches a package tree as one string from a stored
 * procedure. It parses that string into a JTree, lets the user copy leaf names into a generate
 * list, and runs generation on a worker thread that streams messages into an output list. The
 * parser methods share a cursor (mScan), a node stack and a current node, so they only work when
 * driven in order by parsePackageTree. The constructor must build the widgets and dialogs before
 * reading the config, because loading writes into them, and it connects last.
 */
package com.selberix.codegenerator.java;

import com.selberix.classes.CPPStoredProc;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Defines the GUI for the Generator.
 */
public class GeneratorGUI extends JFrame {

	/**
	 * Shown from the menu, and again each time a connection attempt fails so the user can enter
	 * new login details.
	 */
	private LoginDialog mChangeNamespaceDialog;
	private CreateLogFileDialog mCreateLogFileDialog;
	String mServer;
	String mPort;
	String mUser;
	String mPassword;
	String mNamespace;
	String mFlags;
	GenFlags mGenFlags;
	/**
	 * Settings loaded at startup; connect passes the whole object to JavaRoot, and
	 * writePropertiesToConfigFile updates and stores it.
	 */
	private Properties mConfigProperties = new Properties();
	private boolean mLoggedOn;
	JavaRoot mJavaRoot;
	Database mDB;
	boolean mIsConnected;
	/**
	 * Read position in mPackageTree, advanced by parsePackageTree, getTree and getFile and read by
	 * isSpecialChar.
	 */
	int mScan;
	String mPackageTree;
	/**
	 * Root of the parsed tree; it is null until the first '+' entry is read, and connect hands it
	 * to the tree model.
	 */
	DefaultMutableTreeNode mTop = null;
	/**
	 * Node that new package and class nodes are attached to while parsing.
	 */
	DefaultMutableTreeNode mCurrentNode = null;
	/**
	 * Parent nodes saved on entering a package, restored when a ')' is read.
	 */
	Stack mNodeStack;
	DefaultTreeModel mSelectTreeModel;
	/**
	 * Every parsed node in creation order; its length comes from countNodes, so each '+' or '-'
	 * fills exactly one slot.
	 */
	Object[] mNodes = null;
	int mNodeIndex = 0;
	/**
	 * Scratch set of leaf names, rebuilt on each Add press; as a set it collapses repeats within
	 * one press.
	 */
	HashSet mSelectSet;
	DefaultListModel mGenerateListModel = null;
	DefaultListSelectionModel mGenerateSelectionListModel = null;
	/**
	 * Row indices currently selected in the generate list, kept by its selection listener and
	 * consumed by Remove.
	 */
	HashSet mRemoveSet; 
	JScrollPane jOutputScrollPane;
	JList jOutputList; 
	DefaultListModel mOutputListModel;
	private boolean mLogFileFlag = false;
	/**
	 * While true, the next item event of the log-file menu item is swallowed, so the programmatic
	 * select done at startup does not act like a user click.
	 */
	private boolean mFirstTimeThruFlag = true;
	
	private JMenu jMenu = null;
	private JMenuItem jMenuItemChangeNamespace = null;
	JCheckBoxMenuItem jMenuItemCreateLogFile = null;
	
	/**
	 * Initializes and shows the GeneratorGUI.
	 */
	public static void createAndShowGUI() {
		// The constructor already tries to connect, so a failed connection shows its message
		// before this frame is made visible.
		GeneratorGUI application = new GeneratorGUI();
		application.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		application.setVisible(true);
	}
	
	private JPanel jContentPane = null;
	private JPanel jGeneratePanel = null;
	private JButton jGenerateButton = null;
	private JPanel jTreePanel = null;
	JTree jSelectTree = null;
	private JList jGenerateList = null;
	private JButton jRemoveButton = null;
	private JButton jAddButton = null;
	private JPanel jOptionPanel = null;
	private JCheckBox jNewCollectionsCheckBox = null;
	private JCheckBox jPrimitiveDataTypesCheckBox = null;
	private JMenuBar jJMenuBar = null;
	private JButton jSelectRootDir = null;
	private JPanel jRootDirPanel = null;
	private JTextField jRootDirTextField = null;
	private JFileChooser jRootDirChooser = null;
	private JLabel jLogFileLabel = null;
	private String mRootDirPath;
	String mLogFilePath;
	JScrollPane jSelectTreeScrollPane = null;
	private JScrollPane jGenerateListScrollPane1 = null;
	private JPanel jPanelAddRemove = null;
	private JMenuItem jMenuExit = null;
	private JMenuItem jMenuItemSelectRootDir = null;

	/**
	 * Holds the Generate button centred in a fixed 100 by 40 preferred size.
	 */
	private JPanel getJGeneratePanel() {
		if (jGeneratePanel == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			jGeneratePanel = new JPanel();
			jGeneratePanel.setLayout(new GridBagLayout());
			jGeneratePanel.setPreferredSize(new Dimension(100, 40));
			jGeneratePanel.setToolTipText(Messages.getString("GeneratorGUI.0")); //$NON-NLS-1$
			gridBagConstraints11.anchor = GridBagConstraints.CENTER;
			jGeneratePanel.add(getJGenerateButton(), gridBagConstraints11);
		}
		return jGeneratePanel;
	}

	private JButton getJGenerateButton() {
		if (jGenerateButton == null) {
			jGenerateButton = new JButton();
			jGenerateButton.setText(Messages.getString("GeneratorGUI.1")); //$NON-NLS-1$
			jGenerateButton.setMnemonic(KeyEvent.VK_G);
			jGenerateButton.setToolTipText(Messages.getString("GeneratorGUI.2")); //$NON-NLS-1$
			jGenerateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Copies the names into an array on the event thread, so the worker never
					// reads the Swing list model.
					final String classNames[] = new String[mGenerateListModel.getSize()];
					for(int i=0; i < classNames.length; i++) {
						classNames[i] = mGenerateListModel.getElementAt(i).toString();
					}
					// Controls are disabled before the thread starts, which prevents a second run
					// or list edits during generation.
					guiEnable(false);
					Thread th = new Thread() {
						public void run() {
							try {
								// The callback is invoked from the worker thread, so each message
								// is queued onto the event thread before touching
								// mOutputListModel.
								mJavaRoot.run(mDB, classNames, new GeneratorDisplay(){
									public void add(final String message) {
										SwingUtilities.invokeLater(new Runnable() {
											public void run() {
												mOutputListModel.addElement(message);
											}
										});
									}
								});
							} catch (CacheException ce) {
								// Each failure type is handed to reportRunException, which moves
								// the error dialog onto the event thread.
								reportRunException(ce);
							} catch (ClassNotFoundException cnfe) {
								reportRunException(cnfe);
							} catch (SQLException sqle) {
								reportRunException(sqle);
							} catch (IOException ioe) {
								reportRunException(ioe);
							} finally {
								// Re-enabling is queued on the event thread once generation ends,
								// however it ends.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										guiEnable(true);
									}
								});
							}
						}
					};
					th.start();
				}
			});
		}
		return jGenerateButton;
	}
	
	/**
	 * The first three components take columns 0 to 2 of row 0, tree and generate list sharing
	 * extra space equally; the Generate panel sits at column 1, row 1, under the Add/Remove
	 * buttons.
	 */
	private JPanel getJTreePanel() {
		if (jTreePanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			jTreePanel = new JPanel();
			jTreePanel.setLayout(new GridBagLayout());
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.weighty = 1.0;
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			gridBagConstraints27.gridy = 1;
			gridBagConstraints27.gridx = 1;
			gridBagConstraints27.anchor = GridBagConstraints.CENTER;
			jTreePanel.add(getJSelectTreeScrollPane(), gridBagConstraints2);
			jTreePanel.add(getJPanelAddRemove(), gridBagConstraints26);
			jTreePanel.add(getJGenerateListScrollPane(), gridBagConstraints21);
			jTreePanel.add(getJGeneratePanel(), gridBagConstraints27);
		}
		return jTreePanel;
	}

	/**
	 * At construction mTop is still null, so the model starts empty; connect later calls setRoot
	 * with the parsed tree.
	 */
	JTree getJSelectTree() {
		if (jSelectTree == null) {
			mSelectTreeModel = new DefaultTreeModel(mTop);
			jSelectTree = new JTree(mSelectTreeModel);
			DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
			jSelectTree.setCellRenderer(renderer);
			jSelectTree.setShowsRootHandles(true);
		}
		return jSelectTree;
	}

	private JList getJGenerateList() {
		if (jGenerateList == null) {
			mGenerateListModel = new DefaultListModel();
			mGenerateSelectionListModel = new DefaultListSelectionModel();
			mGenerateSelectionListModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			jGenerateList = new JList(mGenerateListModel);
			jGenerateList.setSelectionModel(mGenerateSelectionListModel);
			jGenerateList.setToolTipText(Messages.getString("GeneratorGUI.3")); //$NON-NLS-1$
			mRemoveSet = new HashSet();
			jGenerateList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Only events flagged as adjusting are recorded; for each index in the changed
					// range the set is synced with that row's state, boxed as Integer so equal
					// indices match.
					if(e.getValueIsAdjusting() && e.getFirstIndex() != -1) {
						for(int i=e.getFirstIndex(); i <= e.getLastIndex(); i++) {
							JList list = (JList)e.getSource();
							if(list.isSelectedIndex(i)) {
								mRemoveSet.add(new Integer(i));
							} else {
								mRemoveSet.remove(new Integer(i));
							}
						}
					}
				}
			});
		}
		return jGenerateList;
	}

	
	private JButton getJRemoveButton() {
		if (jRemoveButton == null) {
			jRemoveButton = new JButton();
			jRemoveButton.setText(Messages.getString("GeneratorGUI.4")); //$NON-NLS-1$
			jRemoveButton.setToolTipText(Messages.getString("GeneratorGUI.5")); //$NON-NLS-1$
			jRemoveButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Indices are turned into elements first and removed by value afterwards,
					// because removing by index would shift later rows: with rows 1 and 3
					// selected, deleting row 1 first would move the old row 3 to index 2.
					Iterator it = mRemoveSet.iterator();
					ArrayList arrayList = new ArrayList();
					while(it.hasNext()) {
						int i = ((Integer)it.next()).intValue();
						Object obj = mGenerateListModel.getElementAt(i);
						arrayList.add(obj);
					}
					it = arrayList.iterator();
					while(it.hasNext()) {
						Object obj = it.next();
						mGenerateListModel.removeElement(obj);
					}
					// Selection and the index set are cleared together so no stale indices survive
					// into the next Remove.
					mGenerateSelectionListModel.clearSelection(); 
					mRemoveSet.clear();
				}
			});
		}
		return jRemoveButton;
	}

	private JButton getJAddButton() {
		if (jAddButton == null) {
			jAddButton = new JButton();
			jAddButton.setText(Messages.getString("GeneratorGUI.6")); //$NON-NLS-1$
			jAddButton.setToolTipText(Messages.getString("GeneratorGUI.7")); //$NON-NLS-1$
			jAddButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// For a folder, getNextLeaf keeps walking past the end of its subtree, so
					// isNodeDescendant limits the additions to leaves under the chosen node; a
					// package node without children counts as a leaf itself.
					mSelectSet.clear();
					TreePath paths[] = jSelectTree.getSelectionPaths();
					// nothing selected in the tree
					if (paths == null)
						return;
					for(int i=0; i < paths.length; i++){
						DefaultMutableTreeNode pathNode = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
						if(pathNode.isLeaf()) {
							mSelectSet.add(pathNode.toString());
						} else {
							DefaultMutableTreeNode leaf = pathNode.getFirstLeaf();
							while(leaf != null) {
								if(pathNode.isNodeDescendant(leaf) && leaf.isLeaf()) {
									mSelectSet.add(leaf.toString());
								}
								leaf = leaf.getNextLeaf();
							}
						}
						// Runs once per selected path, adding what the set holds so far; the
						// contains check keeps the list free of duplicate names, e.g. selecting
						// class X and its package adds X once.
						Iterator iterator = mSelectSet.iterator();
						while(iterator.hasNext()) {
							Object item = iterator.next();
							if (!mGenerateListModel.contains(item))
								mGenerateListModel.addElement(item);						
						}
					}
				}
			});
		}
		return jAddButton;
	}

	private JPanel getJOptionPanel() {
		if (jOptionPanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagLayout gridBagLayout1 = new GridBagLayout();
			jOptionPanel = new JPanel();
			jOptionPanel.setLayout(gridBagLayout1);
			jOptionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, Messages.getString("GeneratorGUI.8"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null)); //$NON-NLS-1$
			gridBagConstraints4.ipadx = 8;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			jOptionPanel.add(getJNewCollectionsCheckBox(), gridBagConstraints4);
			gridBagConstraints5.ipadx = 10;
			jOptionPanel.add(getJPrimitiveDataTypesCheckBox(), gridBagConstraints5);
		}
		return jOptionPanel;
	}

	/**
	 * mJavaRoot is still null when the constructor sets this box from the saved flags, so only
	 * mGenFlags is updated then; later changes reach both.
	 */
	private JCheckBox getJNewCollectionsCheckBox() {
		if (jNewCollectionsCheckBox == null) {
			jNewCollectionsCheckBox = new JCheckBox();
			jNewCollectionsCheckBox.setText(Messages.getString("GeneratorGUI.9")); //$NON-NLS-1$
			jNewCollectionsCheckBox.setToolTipText(Messages.getString("GeneratorGUI.10")); //$NON-NLS-1$
			jNewCollectionsCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {									
					if(e.getStateChange() == ItemEvent.DESELECTED) {
						mGenFlags.mNewCollections = false;
						if (mJavaRoot != null)
							mJavaRoot.setNewCollections(false);
	    			} else if (e.getStateChange() == ItemEvent.SELECTED) {
						mGenFlags.mNewCollections = true;
	    				if (mJavaRoot != null)
	    					mJavaRoot.setNewCollections(true);
	    			} 
				}
			});
		}
		return jNewCollectionsCheckBox;
	}
	
	private JCheckBox getJPrimitiveDataTypesCheckBox() {
		if (jPrimitiveDataTypesCheckBox == null) {
			jPrimitiveDataTypesCheckBox = new JCheckBox();
			jPrimitiveDataTypesCheckBox.setText(Messages.getString("GeneratorGUI.11")); //$NON-NLS-1$
			jPrimitiveDataTypesCheckBox.setToolTipText(Messages.getString("GeneratorGUI.12")); //$NON-NLS-1$
			jPrimitiveDataTypesCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if(e.getStateChange() == ItemEvent.DESELECTED) {
						mGenFlags.mPrimitiveDataTypes = false;
						if (mJavaRoot != null)
							mJavaRoot.setPrimitiveDataTypes(false);
	    			} else if (e.getStateChange() == ItemEvent.SELECTED) {
	    				mGenFlags.mPrimitiveDataTypes = true;
	    				if (mJavaRoot != null)
	    					mJavaRoot.setPrimitiveDataTypes(true);
	    			}
				}
			});
		}
		return jPrimitiveDataTypesCheckBox;
	}

	private JMenu getJMenu() {
		if (jMenu == null) {
			jMenu = new JMenu();
			jMenu.setText(Messages.getString("GeneratorGUI.13")); //$NON-NLS-1$
			jMenu.setMnemonic(KeyEvent.VK_F);
			jMenu.add(getJMenuItem());
			jMenu.add(getJMenuItemSelectRooDir());
			jMenu.add(getJMenuItemCreateLogFile());
			jMenu.add(getJMenuItemExit());
			
		}
		return jMenu;
	}

	private JMenuItem getJMenuItem() {
		if (jMenuItemChangeNamespace == null) {
			jMenuItemChangeNamespace = new JMenuItem();
			jMenuItemChangeNamespace.setMnemonic(KeyEvent.VK_H);
			jMenuItemChangeNamespace.setText(Messages.getString("GeneratorGUI.14")); //$NON-NLS-1$
			jMenuItemChangeNamespace.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					mChangeNamespaceDialog.setFromParent();
					mChangeNamespaceDialog.setVisible(true);
				}
			});
		}
		return jMenuItemChangeNamespace;
	}
	/**
	 * With a saved log path, startup selects this item and that first event is consumed by
	 * mFirstTimeThruFlag. Unchecking clears the path, saves the config and reconnects, so a new
	 * JavaRoot is built from properties whose logfile is empty.
	 */
	private JCheckBoxMenuItem getJMenuItemCreateLogFile() {
		if (jMenuItemCreateLogFile == null) {
			jMenuItemCreateLogFile = new JCheckBoxMenuItem();
			jMenuItemCreateLogFile.setMnemonic(KeyEvent.VK_L);
			jMenuItemCreateLogFile.setText(Messages.getString("GeneratorGUI.15")); //$NON-NLS-1$
			jMenuItemCreateLogFile.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {		
					JCheckBoxMenuItem item = (JCheckBoxMenuItem) e.getItem();
					if (mFirstTimeThruFlag) {
						mFirstTimeThruFlag = false;
					} else {
						if(item.isSelected()) {
		    				mLogFileFlag = true;
		    			} else {
		    				mLogFileFlag = false;
		    				mLogFilePath = ""; //$NON-NLS-1$
		    				writePropertiesToConfigFile();
		    				connect();
		    			}
					}
				}
			});
			// On a click the item listener has already updated mLogFileFlag, so the dialog opens
			// only when the item is now checked, prefilled with the saved path or a default
			// message string.
			jMenuItemCreateLogFile.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (mLogFileFlag) {
						if (mLogFilePath != null && ! (mLogFilePath.equals(""))) //$NON-NLS-1$
							mCreateLogFileDialog.mLogFile = mLogFilePath;
						else 
							mCreateLogFileDialog.mLogFile = Messages.getString("GeneratorGUI.18"); //$NON-NLS-1$
						mCreateLogFileDialog.jLogFileTextField.setText(mCreateLogFileDialog.mLogFile);
						mCreateLogFileDialog.setVisible(true);
					}
				}
			});
		}
		return jMenuItemCreateLogFile;
	}
	
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu());
		}
		return jJMenuBar;
	}
	
	/**
	 * Both this button and the menu item share getRootDir.
	 */
	private JButton getJSelectRootDir() {
		if (jSelectRootDir == null) {
			jSelectRootDir = new JButton();
			jSelectRootDir.setText(Messages.getString("GeneratorGUI.19")); //$NON-NLS-1$
			jSelectRootDir.setToolTipText(Messages.getString("GeneratorGUI.20")); //$NON-NLS-1$
			jSelectRootDir.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					getRootDir();
				}
			});
		}
		return jSelectRootDir;
	}
	/**
	 * The button stays at column 0 and the text field spans seven columns, taking all extra width.
	 */
	private JPanel getJRootDirPanel() {
		if (jRootDirPanel == null) {
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			jRootDirPanel = new JPanel();
			jRootDirPanel.setLayout(new GridBagLayout());
			gridBagConstraints15.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints15.gridx = 0;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridwidth = 7;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints14.weightx = 1.0D;
			jRootDirPanel.add(getJSelectRootDir(), gridBagConstraints15);
			jRootDirPanel.add(getJRootDirTextField(), gridBagConstraints14);
		}
		return jRootDirPanel;
	}
	/**
	 * Whatever is typed is turned into an absolute path, so a relative entry resolves against the
	 * working directory before JavaRoot receives it.
	 */
	private JTextField getJRootDirTextField() {
		if (jRootDirTextField == null) {
			jRootDirTextField = new JTextField();
			jRootDirTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					mRootDirPath = jRootDirTextField.getText();
					File file = new File(mRootDirPath);
					mRootDirPath = file.getAbsolutePath();
					mJavaRoot.setRootDir(mRootDirPath);
				}
			});
		}
		return jRootDirTextField;
	}
	private JScrollPane getJSelectTreeScrollPane() {
		if (jSelectTreeScrollPane == null) {
			jSelectTreeScrollPane = new JScrollPane();
			jSelectTreeScrollPane.setViewportView(getJSelectTree());
		}
		return jSelectTreeScrollPane;
	}
	
	private JScrollPane getJGenerateListScrollPane() {
		if (jGenerateListScrollPane1 == null) {
			jGenerateListScrollPane1 = new JScrollPane();
			jGenerateListScrollPane1.setViewportView(getJGenerateList());
		}
		return jGenerateListScrollPane1;
	}
	
	private JPanel getJPanelAddRemove() {
		if (jPanelAddRemove == null) {
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints210 = new GridBagConstraints();
			jPanelAddRemove = new JPanel();
			jPanelAddRemove.setLayout(new GridBagLayout());
			gridBagConstraints210.gridx = 0;
			gridBagConstraints210.gridy = 0;
			gridBagConstraints210.insets = new Insets(5, 5, 5, 2);
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.insets = new Insets(5, 3, 5, 5);
			jPanelAddRemove.add(getJAddButton(), gridBagConstraints210);
			jPanelAddRemove.add(getJRemoveButton(), gridBagConstraints25);
		}
		return jPanelAddRemove;
	}

	/**
	 * terminate saves the settings and disposes the dialogs before the process exits.
	 */
	private JMenuItem getJMenuItemExit() {
		if (jMenuExit == null) {
			jMenuExit = new JMenuItem();
			jMenuExit.setText(Messages.getString("GeneratorGUI.21")); //$NON-NLS-1$
			jMenuExit.setToolTipText(Messages.getString("GeneratorGUI.22")); //$NON-NLS-1$
			jMenuExit.setMnemonic(KeyEvent.VK_X);
			jMenuExit.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					terminate();
					dispose();
					System.exit(0);
				}
			});
		}
		return jMenuExit;
	}
	
	private JMenuItem getJMenuItemSelectRooDir() {
		if (jMenuItemSelectRootDir == null) {
			jMenuItemSelectRootDir = new JMenuItem();
			jMenuItemSelectRootDir.setText(Messages.getString("GeneratorGUI.23")); //$NON-NLS-1$
			jMenuItemSelectRootDir.setMnemonic(KeyEvent.VK_D);
			jMenuItemSelectRootDir.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					getRootDir();
				}
			});
		}
		return jMenuItemSelectRootDir;
	}

	/**
	 * GeneratorGUI main method.
	 * @param args No arguments are supported.
	 */
	public static void main(String[] args) {
		createAndShowGUI();
	}
	
	/**
	 * Shared by the Exit menu item and the window-closing listener, so settings are written on
	 * either path.
	 */
	public void terminate() {
		writePropertiesToConfigFile();
		mChangeNamespaceDialog.dispose();
		mCreateLogFileDialog.dispose();
	}

	/**
	 * Order matters: initialize and initDialogs create the text field, menu item and log-file
	 * dialog that setFromConfigPropertiesFile writes into, and mGenFlags must be loaded before the
	 * checkboxes are set. connect runs last because it fills the tree model created in initialize.
	 */
	public GeneratorGUI() {
		super();
		mNodeStack = new Stack();
		initialize(); 
		initDialogs();
		mFirstTimeThruFlag = true; 
		setFromConfigPropertiesFile();
		if (mGenFlags.mNewCollections) 
			jNewCollectionsCheckBox.setSelected(true);
		else
			jNewCollectionsCheckBox.setSelected(false);
		
		if (mGenFlags.mPrimitiveDataTypes)
			jPrimitiveDataTypesCheckBox.setSelected(true);
		else
			jPrimitiveDataTypesCheckBox.setSelected(false);
		mSelectSet = new HashSet();
		connect();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// On close, terminate runs here before EXIT_ON_CLOSE, set in createAndShowGUI, ends the
		// process.
		this.setBounds(0, 0, 475, 500); //x, y, width, height
		this.setContentPane(getJContentPane());
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				terminate();
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Rows used are 0 (menu bar), 2 (root directory), 3 (tree panel, weighty 2), 5 (options)
		// and 6 (output, weighty 1), so the tree panel gets two thirds of extra height; rows 1 and
		// 4 are empty.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.ipady = 20;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridwidth = 2;
			gridBagConstraints11.ipadx = 192;
			gridBagConstraints11.ipady = 1;
			gridBagConstraints11.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.weightx = 1.0D;
			
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.gridy = 3;
			gridBagConstraints22.gridwidth = 2;
			gridBagConstraints22.weighty = 2.0D;
			gridBagConstraints22.fill = GridBagConstraints.BOTH;
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.gridy = 5;
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.gridy = 6;
			gridBagConstraints31.gridwidth = 1;
			gridBagConstraints31.fill = GridBagConstraints.BOTH;
			gridBagConstraints31.weightx = 1.0D;
			gridBagConstraints31.weighty = 1.0D;
			gridBagConstraints31.ipady = 50;
			jContentPane.add(getJJMenuBar(), gridBagConstraints);
			jContentPane.add(getJRootDirPanel(), gridBagConstraints11);
			jContentPane.add(getJTreePanel(), gridBagConstraints22);
			jContentPane.add(getJOptionPanel(), gridBagConstraints23);
			jContentPane.add(getJOutputScrollPane(), gridBagConstraints31);
		}
		return jContentPane;
	}
	
	private void initDialogs() {
		if(mChangeNamespaceDialog == null) {
			mChangeNamespaceDialog = new LoginDialog(this, this);
			mChangeNamespaceDialog.setLocationRelativeTo(this);
		}
		if(mCreateLogFileDialog == null) {
			mCreateLogFileDialog = new CreateLogFileDialog (this, this);
			mCreateLogFileDialog.setLocationRelativeTo(this);
		}
		if(jRootDirChooser == null){
			jRootDirChooser = new JFileChooser();
			jRootDirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		}
	}
	
	/**
	 * A missing file leaves the properties empty, so every value below falls back to its default;
	 * a failed load keeps whatever was read before the error.
	 */
	private void setFromConfigPropertiesFile() {
		boolean configFileFound = true;
		boolean configFileByteStreamed = true;
		FileInputStream configFileByteStream = null;
		File configFile = null;
		try {
			configFile = new File(Messages.getString("GeneratorGUI.24")); //$NON-NLS-1$
			configFileByteStream = new FileInputStream(configFile);
		} catch (IOException e) {
			configFileFound = false;
		}
		if(configFileFound) {
			try {
				mConfigProperties.load(configFileByteStream);
			} catch (IOException e) {
				configFileByteStreamed = false;
			}
		}
		// Defaults are host localhost, port 1972 and user _SYSTEM when the file lacks these keys.
		mServer = mConfigProperties.getProperty("host", "localhost"); //$NON-NLS-1$ //$NON-NLS-2$
		mPort = mConfigProperties.getProperty("port", "1972"); //$NON-NLS-1$ //$NON-NLS-2$
		mNamespace = mConfigProperties.getProperty("namespace", Messages.getString("GeneratorGUI.30")); //$NON-NLS-1$ //$NON-NLS-2$
		mUser = mConfigProperties.getProperty("user", "_SYSTEM"); //$NON-NLS-1$ //$NON-NLS-2$
		// The password is never taken from the file; the default is used only when none has been
		// set.
		if(mPassword == null)
			mPassword = "SYS"; //$NON-NLS-1$
		// Without a saved rootdir the working directory, made absolute, is used.
		mRootDirPath = mConfigProperties.getProperty("rootdir", new File(".").getAbsolutePath()); //$NON-NLS-1$ //$NON-NLS-2$
		mLogFilePath = mConfigProperties.getProperty("logfile",""); //$NON-NLS-1$ //$NON-NLS-2$
		// A saved log path means the menu item is selected, which fires the event that
		// mFirstTimeThruFlag swallows; with no path the flag is cleared here since no event will
		// fire.
		if(mFirstTimeThruFlag) {
			if(mLogFilePath != null && ! (mLogFilePath.equals(""))) { //$NON-NLS-1$
				jMenuItemCreateLogFile.setSelected(true);
				mLogFileFlag = true;
			} else {
				mFirstTimeThruFlag = false;
				jMenuItemCreateLogFile.setSelected(false);  
				mLogFileFlag = false;
			}
		}
		// Forced to false in the properties that connect later passes to JavaRoot.
		mConfigProperties.setProperty("display", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			// The default flags string is whatever an empty GenFlags prints; a flags string that
			// fails to parse ends the process with exit code 1.
			String flags = mConfigProperties.getProperty("flags", new GenFlags("", null, null).toString());  //$NON-NLS-1$ //$NON-NLS-2$
			mGenFlags = new GenFlags(flags, null, null);
		} catch (CacheException ce) {
			System.out.println (Messages.getString("GeneratorGUI.43") + configFile.getAbsolutePath()); //$NON-NLS-1$
			ce.printStackTrace();
			System.exit(1);
		}
		jRootDirTextField.setText(mRootDirPath);
		mCreateLogFileDialog.mLogFile = mLogFilePath;
	}
	
	/**
	 * rootdir is taken from the text field rather than mRootDirPath, so unfocused edits are saved
	 * too.
	 */
	public void writePropertiesToConfigFile(){
		mConfigProperties.setProperty("host", mServer); //$NON-NLS-1$
		mConfigProperties.setProperty("port", mPort); //$NON-NLS-1$
		mConfigProperties.setProperty("namespace", mNamespace); //$NON-NLS-1$
		mConfigProperties.setProperty("user", mUser); //$NON-NLS-1$
		mConfigProperties.setProperty("rootdir", jRootDirTextField.getText()); //$NON-NLS-1$
		mConfigProperties.setProperty("logfile", mLogFilePath); //$NON-NLS-1$
		//NEVER save off the current password.
		mConfigProperties.remove("password"); //$NON-NLS-1$
		mConfigProperties.setProperty("flags", mGenFlags.toString()); //$NON-NLS-1$
		try {
			// Write failures are ignored, so the settings in memory stay as they were and no error
			// is shown.
			mConfigProperties.store(new FileOutputStream("GeneratorGUI.properties"), "GeneratorGUI.properties"); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (FileNotFoundException fnfe) {
		} catch (IOException ioe) {	
		}
	}
	
	/**
	 * Each call builds a new JavaRoot from the current properties and password, reloads the
	 * package tree from that database, and swaps the parsed root into the existing tree model.
	 */
	public void connect() {
		try {
			mJavaRoot = new JavaRoot(mConfigProperties, mPassword);
			mIsConnected = true;
			mDB = mJavaRoot.getDB();
			processPackageTree();
			TreePath treePath = mNodes.length > 0 ? new TreePath(mNodes) : null;
			mSelectTreeModel.setRoot(mTop);
		} catch (ClassNotFoundException cnfe) {
			// Any of the three failures marks the GUI disconnected and reopens the login dialog.
			processConnectionException(cnfe);			
		} catch (SQLException sqle) {
			processConnectionException(sqle);			
		} catch (CacheException ce) {
			processConnectionException(ce);			
		}
	}
	
	public void processConnectionException(Exception ce) {
		mIsConnected = false;
		JOptionPane.showMessageDialog(this, Messages.getString("GeneratorGUI.60") + ce.getMessage()); //$NON-NLS-1$
		mChangeNamespaceDialog.setFromParent();
		mChangeNamespaceDialog.setVisible(true);
	}

	public void processRunException(Exception e) {
		mIsConnected = false;
		JOptionPane.showMessageDialog(this, Messages.getString("GeneratorGUI.61") + e.getMessage()); //$NON-NLS-1$
	}

	/**
	 * Called from the worker thread; the dialog in processRunException must run on the event
	 * thread, so it is queued there.
	 */
	private void reportRunException(final Exception e) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				processRunException(e);
			}
		});
	}

	/**
	 * The stored procedure fills the holder with a character stream; lines are joined with no
	 * separator, so line breaks never reach the parser. Read errors are rethrown as
	 * CacheException, which connect already handles.
	 */
	public void processPackageTree() throws CacheException {
		ObjectHandleHolder objHandleHolder = new ObjectHandleHolder(null);
		CPPStoredProc.getPackageTree(mDB, "", objHandleHolder, false); //$NON-NLS-1$
		CacheReader reader = ((GlobalCharacterStream)objHandleHolder.value).getReader();
		BufferedReader bufferedReader = new BufferedReader(reader);
		String line;
		String fileContent = ""; //$NON-NLS-1$
		try {
			while((line = bufferedReader.readLine()) != null)
				fileContent += line;
		} catch (IOException e) {
			throw new CacheException(e.getMessage());
		}
		mPackageTree = fileContent;	
		parsePackageTree();
	}
	
	/**
	 * Grammar: '+' name starts a package and makes it current, '(' is skipped, ')' returns to the
	 * parent, '-' name adds a class leaf. Example "+a(-B+d(-E))": root a gets B and d, E goes
	 * under d, the first ')' restores a and the second pops the root pushed on creation.
	 */
	public void parsePackageTree(){
		mNodes = new Object[countNodes()];
		mNodeIndex = 0;
		mTop = null;
		for (mScan = 0; mScan < mPackageTree.length(); ) {
			char ch = mPackageTree.charAt(mScan);
			if(ch == '+') {
				mScan++;
				getTree();
			} else if (ch == '(') {
				mScan++;
			} else if (ch == ')') {
				popCurrentNode();
				mScan++;
			} else if (ch == '-') {
				mScan++;
				getFile();
			}
		}
	}

	/**
	 * Each '+' or '-' makes exactly one node, so this count is the size mNodes needs.
	 */
	public int countNodes(){
		int count = 0;
		for(int scan = 0; scan < mPackageTree.length(); scan++) {
			char ch = mPackageTree.charAt(scan);
			if(ch == '+')
				count++;
			else if (ch == '-')
				count++;
		}
		return count;
	}
	
	public void getTree() {
		// The name runs from the current position up to the next '+', '-', '(' or ')'.
		int start = mScan;
		while(true){
			if(!isSpecialChar())
				mScan++;
			else
				break;
		}
		if(mTop == null) {
			mTop = new DefaultMutableTreeNode(new TreeNode(mPackageTree.substring(start,mScan), false));
			mCurrentNode = mTop;
			// The root is pushed too, so the ')' closing its own list has something to pop.
			pushCurrentNode();
		} else {
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(new TreeNode(mPackageTree.substring(start,mScan), false));
			// The parent is saved before descending, so the matching ')' restores it.
			pushCurrentNode();
			mCurrentNode.add(node);
			mCurrentNode = node; 	
		}
		mNodes[mNodeIndex++] = mCurrentNode;
	}

	/**
	 * Class leaves are attached to the current package without changing mCurrentNode, so several
	 * '-' entries in a row become siblings.
	 */
	public void getFile() {
		int start = mScan;
		while(true){
			if(!isSpecialChar()) { 
				mScan++;
			} else {
				break;
			}
		}
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(new TreeNode(mPackageTree.substring(start,mScan), true));
		mCurrentNode.add(node);
		mNodes[mNodeIndex++] = node;
	}

	public void pushCurrentNode() {
		mNodeStack.push(mCurrentNode);
	}
	
	public void popCurrentNode() {
		mCurrentNode = (DefaultMutableTreeNode)mNodeStack.pop();
	}

	public boolean isSpecialChar() {
		char ch = mPackageTree.charAt(mScan);
		if (ch == '+') return true;
		if (ch == '-') return true;
		if (ch == ')') return true;
		if (ch == '(') return true;
		return false;
	}
	
	/**
	 * toString returns only the name, so the tree shows the bare name and the Add button copies
	 * those strings into the generate list.
	 */
	public class TreeNode {
		String name;
		boolean isClass;
		
		public TreeNode(String name, boolean isClass) {
			this.name = name;
			this.isClass = isClass;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * This method initializes jOutputScrollPane
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJOutputScrollPane() {
		if (jOutputScrollPane == null) {
			jOutputScrollPane = new JScrollPane();
			jOutputScrollPane.setViewportView(getJOutputList());
		}
		return jOutputScrollPane;
	}

	/**
	 * This method initializes jOutputList	
	 * 	
	 * @return javax.swing.JList	
	 */
	private JList getJOutputList() {
		if (jOutputList == null) {
			mOutputListModel = new DefaultListModel();
			jOutputList = new JList(mOutputListModel);
			jOutputList.setToolTipText(Messages.getString("GeneratorGUI.64")); //$NON-NLS-1$
		}
		return jOutputList;
	}
	
	/**
	 * Called on the event thread with false before generation starts, and through invokeLater with true. Disabling
	 * jMenu also blocks its items.
	 */
	public void guiEnable(boolean enable) {
		jGenerateButton.setEnabled(enable);
		jAddButton.setEnabled(enable);
		jRemoveButton.setEnabled(enable);
		jGenerateList.setEnabled(enable);
		jOutputList.setEnabled(enable);
		jMenu.setEnabled(enable);
		jSelectRootDir.setEnabled(enable);
		jRootDirTextField.setEnabled(enable);
		jNewCollectionsCheckBox.setEnabled(enable);
		jPrimitiveDataTypesCheckBox.setEnabled(enable);
		jSelectTree.setEnabled(enable);
	}
	
	/**
	 * The chooser opens at the directory in the text field; on cancel mRootDirPath keeps the text
	 * field value and JavaRoot is not told.
	 */
	public void getRootDir() {
		mRootDirPath = jRootDirTextField.getText();
		jRootDirChooser.setCurrentDirectory(new File(mRootDirPath));
		int returnVal = jRootDirChooser.showOpenDialog(GeneratorGUI.this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			mRootDirPath = jRootDirChooser.getSelectedFile().getAbsolutePath();
			jRootDirTextField.setText(jRootDirChooser.getSelectedFile().getAbsolutePath());
			mJavaRoot.setRootDir(mRootDirPath);
		}
	}
	
	/**
	 * Builds a canonical flags string from the current options plus the given type, then parses it
	 * back into mGenFlags; if that parse fails, the previous mGenFlags stays.
	 */
	public void setGenerationType(int generationType) {
		mFlags = mGenFlags.canonizeFlags(mGenFlags.mDocumaticHost, 
               mGenFlags.mDocumaticPort, 
               mGenFlags.mNewCollections, 
               mGenFlags.mPrimitiveDataTypes, 
               generationType);
		try {
			mGenFlags = new GenFlags(mFlags, null, null);
	    } catch (CacheException ce) {
		}
	}

}
