package com.syterel.share;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Encodings shared by the builders: text inside quoted JSON strings, XML, text inside request
 * URLs, and dates in the UTC form that OData, KQL and FQL take, e.g. 2026-12-16T07:37:10Z.
 */
public class Util {

	private static final String UNIVERSAL_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	/**
	 * Escapes backslashes, both quote characters and control characters, so the text can stand
	 * between single or double quotes. For example, it's gives it\'s.
	 */
	public static String encodeJson(String value) {
		StringBuilder sb = new StringBuilder(value.length());

		for (char c : value.toCharArray()) {
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\').append(c);
			} else if (c == '\n') {
				sb.append("\\n");
			} else if (c == '\r') {
				sb.append("\\r");
			} else if (c == '\t') {
				sb.append("\\t");
			} else if (c < ' ') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Escapes the characters that XML text or a double-quoted attribute can't hold as they are. For
	 * example, R&D "Q1" gives R&amp;D &quot;Q1&quot;.
	 */
	public static String encodeXml(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * UTF-8 percent-encoding. Spaces become %20 rather than +, so the result also serves in a path.
	 */
	public static String encodeUrl(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String toUniversalTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat(UNIVERSAL_TIME_FORMAT);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	/**
	 * Inverse of toUniversalTime. The date and time are read as UTC, and whatever follows the
	 * seconds, such as Z or a fraction, is ignored.
	 */
	public static Date parseDate(String value) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.parse(value);
	}
}
