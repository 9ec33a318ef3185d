package com.telnotra.sharepoint.gui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.imagetrust.rpc.server.RpcExecutor;
import com.telnotra.sharepoint.online.util.ReleaseCommon;

import java.awt.GridLayout;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Configuration screen for the index field mapping: one row per column of the library, in the
 * order of the column's index, with the index field expression the column takes. A required
 * column is marked with "*". When the call for the columns fails, the error's message is shown
 * instead of the rows.
 */
public class SharePointOnlineIndexPanel extends JPanel {

	private final Map<String, JTextField> rows = new LinkedHashMap<String, JTextField>();

	private final String mapper;

	private boolean columnsRead;

	/**
	 * @param parameters The destination's current parameter values, keyed by ReleaseCommon's PARAM_ names.
	 */
	@SuppressWarnings("unchecked")
	public SharePointOnlineIndexPanel(RpcExecutor executor, Map<String, String> parameters) {
		super(new GridLayout(0, 2));
		mapper = parameters.get(ReleaseCommon.PARAM_INDEX_FIELD_MAPPER);
		Map<String, List<String>> columns;
		try {
			columns = (Map<String, List<String>>) executor.invoke(null, "getIndexFieldsWithAttribs", new Object[] {
					parameters.get(ReleaseCommon.PARAM_WS_URL), parameters.get(ReleaseCommon.PARAM_WS_USERNAME),
					parameters.get(ReleaseCommon.PARAM_WS_PASSWORD), parameters.get(ReleaseCommon.PARAM_LIST_NAME),
					parameters.get(ReleaseCommon.PARAM_PROXY_HOST), parameters.get(ReleaseCommon.PARAM_PROXY_PORT) });
		} catch (Exception ex) {
			Throwable cause = ex;
			while (cause.getCause() != null)
				cause = cause.getCause();
			add(new JLabel(cause == ex ? ex.getMessage() : ex.getMessage() + ": " + cause.getMessage()));
			return;
		}
		columnsRead = true;
		Map<String, String> mapping = new HashMap<String, String>();
		if (mapper != null && !mapper.trim().isEmpty())
			mapping = new Gson().fromJson(mapper, new TypeToken<Map<String, String>>(){}.getType());
		Map<Integer, String> byIndex = new TreeMap<Integer, String>();
		for (Map.Entry<String, List<String>> column : columns.entrySet())
			byIndex.put(Integer.valueOf(column.getValue().get(0)), column.getKey());
		for (String name : byIndex.values()) {
			add(new JLabel(Boolean.parseBoolean(columns.get(name).get(1)) ? name + " *" : name));
			JTextField field = new JTextField(mapping.containsKey(name) ? mapping.get(name) : name);
			rows.put(name, field);
			add(field);
		}
	}

	/**
	 * The new IndexFieldMapper value: a JSON object of the rows, leaving out rows whose field is empty.
	 * When the columns could not be read, the value the panel was handed.
	 */
	public String getIndexFieldMapping() {
		if (!columnsRead)
			return mapper;
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, JTextField> row : rows.entrySet()) {
			if (row.getValue().getText().trim().isEmpty())
				continue;
			sb.append(sb.length() == 0 ? "" : ",").append(new LabelValue(row.getKey(), row.getValue().getText()));
		}
		return "{" + sb + "}";
	}
}
