package com.telnotra.sharepoint.online.util;

import com.imagetrust.tc.model.object.IDocument;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import scanserver.released.rdpi.ConfigurationException;
import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestinationConfiguration;
import scanserver.released.rdpi.ReleaseException;
import scanserver.released.rdpi.ReleaseLog;

/**
 * Parameter, URL and file helpers for the release destination.
 */
public class ReleaseUtil {

	/**
	 * The system-level parameter's value; ConfigurationException when it is missing or blank.
	 */
	public static String getReleaseDestinationRequiredParamField(ReleaseDestinationConfiguration configuration, String name)
			throws ConfigurationException {
		String value = configuration.getParameter(name);
		if (value == null || value.trim().isEmpty()) {
			throw new ConfigurationException("Missing required parameter " + name);
		}
		return value;
	}

	/**
	 * The document-level parameter's value; ReleaseException when it is missing or blank.
	 */
	public static String getRequiredParamField(ReleaseContext context, String name) throws ReleaseException {
		String value = context.getParameter(name);
		if (value == null || value.trim().isEmpty()) {
			throw new ReleaseException("Missing required parameter " + name);
		}
		return value;
	}

	/**
	 * The URL without a trailing "/" when it is an absolute http or https URL; else
	 * ConfigurationException.
	 */
	public static String validateUrl(String url) throws ConfigurationException {
		try {
			URI uri = new URI(url.trim());
			if (("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
					&& uri.getHost() != null) {
				return url.trim().replaceAll("/+$", "");
			}
		} catch (URISyntaxException ex) {
			throw new ConfigurationException("Invalid URL " + url, ex);
		}
		throw new ConfigurationException("Invalid URL " + url);
	}

	/**
	 * Each document's file in dir, named after the document with one of the extensions;
	 * FileNotFoundException naming the first document that has none.
	 */
	public static Map<IDocument, File> getDocumentFiles(List<IDocument> documents, File dir, ReleaseLog log,
			Set<String> extensions) throws FileNotFoundException {
		Map<IDocument, File> files = new HashMap<IDocument, File>();
		for (IDocument document : documents) {
			for (String extension : extensions) {
				File file = new File(dir, document.getName() + "." + extension);
				if (file.isFile()) {
					files.put(document, file);
					break;
				}
			}
			if (!files.containsKey(document)) {
				throw new FileNotFoundException("No file for document " + document.getName() + " in " + dir);
			}
			log.debug("File for document " + document.getName() + ": " + files.get(document));
		}
		return files;
	}
}
