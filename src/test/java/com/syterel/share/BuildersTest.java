/*
 * Checks the exact text that the query builders produce: OData query options, KQL and FQL search
 * bodies, CAML options, and field schemas and JSON. Each test builds objects and compares their
 * toString or JSON with a literal, so any change in spacing, quoting or escaping fails it.
 */
package com.syterel.share;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;
import com.syterel.share.fql.DecimalOperator;
import com.syterel.share.fql.FloatOperator;
import com.syterel.share.fql.StringOperator;
import com.syterel.share.fql.StringOperatorMode;
import com.syterel.share.kql.IsEqualTo;
import com.syterel.share.queryoptions.And;
import com.syterel.share.queryoptions.Filter;
import com.syterel.share.queryoptions.IsGreaterThan;
import com.syterel.share.queryoptions.IsLessThanOrEqualTo;
import com.syterel.share.queryoptions.IsNotEqualTo;
import com.syterel.share.queryoptions.PropertyOrder;
import com.syterel.share.queryoptions.StartsWith;
import com.syterel.share.queryoptions.Top;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class BuildersTest {

	// 2026-12-16T07:37:10Z
	private static final Date DATE = new Date(1797406630000L);

	@Test
	void queryOptionsBuildTheRequestUrlText() {
		Filter filter = new Filter(new And(new IsGreaterThan("Modified", DATE), new IsLessThanOrEqualTo("Size", 1024)));

		// And wraps each test in parentheses and joins them with and; Filter then percent-encodes
		// the whole text after $filter=, so ( becomes %28, a space %20, a quote %27 and a colon
		// %3A.
		assertEquals("$filter=%28Modified%20gt%20datetime%272026-12-16T07%3A37%3A10Z%27%29%20and%20%28Size%20le%201024%29", filter.toString());
		// Only the property name is encoded; the direction follows a literal space.
		assertEquals("Due%20Date desc", new PropertyOrder("Due Date", true).toString());
		assertEquals("$top=5", new Top(5).toString());
		assertEquals("$filter=startswith%28Title%2C%20%27Q4%20report%27%29", new Filter(new StartsWith("Title", "Q4 report")).toString());
		// A restriction standing alone is not encoded, and a quote inside a value is doubled, so
		// O'Brien becomes 'O''Brien'.
		assertEquals("startswith(Name, 'O''Brien')", new StartsWith("Name", "O'Brien").toString());
		assertEquals("Name ne 'O''Brien'", new IsNotEqualTo("Name", "O'Brien").toString());
	}

	@Test
	void searchQueryTakesAKqlRestrictionAsItsQueryText() {
		SearchQuery query = new SearchQuery(new com.syterel.share.kql.And(new IsEqualTo("Author", "O'Brien"),
				new com.syterel.share.kql.IsGreaterThan("Write", DATE)));

		// The KQL text goes through Util.encodeJson, so each double quote and apostrophe gains a
		// backslash, which the Java literal doubles again.
		assertEquals("{ 'request': { 'Querytext':'(Author = \\\"O\\'Brien\\\" AND Write > 2026-12-16T07:37:10Z)' } }", query.toString());
	}

	@Test
	void searchQueryWithoutQueryTextWritesItsOtherOptions() {
		SearchQuery query = new SearchQuery("x");
		// With the query text cleared, Querytext is left out and the body starts with RowLimit.
		query.setQuery(null);
		query.setRowLimit(10);
		query.getReorderingRules().add(new ReorderingRule("pdf", ReorderingRuleMatchType.URL_STARTS_WITH, 2));

		assertEquals("{ 'request': { 'RowLimit':'10', 'ReorderingRules': { 'results' : [ { 'MatchValue':'pdf', 'Boost':'2', 'MatchType':'3' } ] } } }", query.toString());
	}

	@Test
	void fqlNumberOperatorsWriteZeroAndNegativeValues() {
		// The int 0 is written with one decimal place, 0.0, and a negative float keeps its sign.
		assertEquals("DECIMAL(0.0)", new DecimalOperator(0).toString());
		assertEquals("FLOAT(-1.5)", new FloatOperator(-1.5f).toString());
	}

	@Test
	void searchQueryTakesAnFqlRestrictionAsARefinementFilter() {
		SearchQuery query = new SearchQuery(new StringOperator("annual report", StringOperatorMode.ORDERED_NEAR));

		// With only an FQL restriction, Querytext is *, the restriction goes into
		// RefinementFilters, and ORDERED_NEAR is written as onear.
		assertEquals("{ 'request': { 'Querytext':'*', 'RefinementFilters': { 'results' : [ 'STRING(\\\"annual report\\\", mode=\\\"onear\\\", linguistics=on, wildcard=on)' ] } } }", query.toString());
	}

	@Test
	void fieldSchemaXmlWritesBackTheSchemaItRead() throws Exception {
		FieldSchemaXml schema = new FieldSchemaXml("<Field Type=\"MultiChoice\" DisplayName=\"Doc's Tags\" BaseType=\"15\" Aggregation=\"plaintext\"/>");

		// Attributes come back sorted by name with a space before />, and the apostrophe in Doc's
		// stays unescaped.
		assertEquals("<Field Aggregation=\"plaintext\" BaseType=\"15\" DisplayName=\"Doc's Tags\" Type=\"MultiChoice\" />", schema.toString());

		String number = "<Field Description=\"R&amp;D &quot;Q1&quot;\" LCID=\"1067\" Max=\"0.0\" Min=\"-5.0\" ResultType=\"Number\" />";
		// Escaped ampersands and quotes survive the round trip, and Min and Max keep one decimal
		// place.
		assertEquals(number, new FieldSchemaXml(number).toString());
	}

	@Test
	void fieldWritesItsChoicesAndLimitsAndReadsItsUrlFormat() throws Exception {
		Field field = new Field();
		field.setType(FieldType.CHOICE);
		field.getChoices().addAll(Arrays.asList("Red", "Blue"));
		field.setMinimumValue(0);

		String body = "{ '__metadata': { 'type': 'SP.FieldChoice' }, 'FieldTypeKind': 6, 'Choices': { '__metadata': { 'type': 'Collection(Edm.String)' }, 'results': [ 'Red', 'Blue'] }, 'MinimumValue': '0.0' }";
		// MinimumValue set from the int 0 is written as the string 0.0, and the choices go under
		// results.
		assertEquals(body, field.toJson());
		assertEquals("0.0", JsonParser.parseString(field.toJsonWithAllFlags()).getAsJsonObject().get("MinimumValue").getAsString());

		String url = "<m:properties xmlns:m=\"http://schemas.microsoft.com/ado/2007/08/dataservices/metadata\" xmlns:d=\"http://schemas.microsoft.com/ado/2007/08/dataservices\">"
				+ "<d:FieldTypeKind>11</d:FieldTypeKind><d:DisplayFormat>1</d:DisplayFormat></m:properties>";
		// The stream holds only a properties element, not an Atom entry, and still yields the
		// display format.
		assertEquals(UrlFieldDisplayFormat.IMAGE, new Field(new ByteArrayInputStream(url.getBytes(StandardCharsets.UTF_8))).getUrlDisplayFormat());
	}

	@Test
	void camlQueryOptionsEscapeTheirValues() {
		CamlQueryOptions options = new CamlQueryOptions();
		options.setPaging("Paged=TRUE&p_ID=20");

		// The ampersand in the paging value is written as &amp; inside the attribute.
		assertEquals("<QueryOptions><Paging ListItemCollectionPositionNext=\"Paged=TRUE&amp;p_ID=20\"/></QueryOptions>", options.toString());
	}
}
