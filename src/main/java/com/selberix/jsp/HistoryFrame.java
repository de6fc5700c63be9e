/*
 * Models a tree of map-backed history frames. Each frame wraps a Map through WrapperMap and holds
 * an integer id, a view name, a parent link and a list of children. createRoot wraps a map the
 * caller supplies, with id 0 and no parent. createChild gives the child a fresh HashMap, requires
 * a non-null parent and a nonzero id, and adds the child to the parent's list while it is being
 * constructed.
 */
package com.selberix.jsp;

import com.selberix.cache.WrapperMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;

/**
 * History frame
 * 
 */
public class HistoryFrame extends WrapperMap
{
	private int mID;

	private String mViewName;

	private HistoryFrame mParent;

	private List mChildren;

	/** Count of elements in this frame */
	private int mCount = -1;

	public static HistoryFrame createChild(int id, String viewName, HistoryFrame parent) throws JspException
	{
		if (parent == null)
			throw new JspException("Child History frame must have parent.");
		// Id 0 is what the root constructor assigns, so a child may not use it.
		if (id == 0)
			throw new JspException("Child History frame can not have zero id.");
		return new HistoryFrame(new HashMap(), id, viewName, parent);
	}

	public static HistoryFrame createRoot(Map map, String viewName) throws JspException
	{
		return new HistoryFrame(map, viewName);
	}

	private HistoryFrame(Map map, int id, String viewName, HistoryFrame parent) throws JspException
	{
		super(map);
		mID = id;
		mViewName = viewName;
		mParent = parent;
		// The parent's list already exists from its own construction, so every frame built by
		// createChild is in its parent's children before the factory returns.
		parent.addChild(this);
		mChildren = new ArrayList();
	}

	private HistoryFrame(Map map, String viewName) throws JspException
	{
		super(map);
		mID = 0;
		mViewName = viewName;
		mParent = null;
		mChildren = new ArrayList();
	}

	public String getViewName()
	{
		return mViewName;
	}

	public int getId()
	{
		return mID;
	}

	/**
	 * Until this is called, getCount returns the initial -1.
	 */
	protected void setCount(int count)
	{
		mCount = count;
	}

	/** Cache number of elements in this frame */
	public int getCount()
	{
		return mCount;
	}

	public HistoryFrame getParent()
	{
		return mParent;
	}

	public List getChildren()
	{
		return mChildren;
	}

	private void addChild(HistoryFrame child)
	{
		mChildren.add(child);
	}

}
