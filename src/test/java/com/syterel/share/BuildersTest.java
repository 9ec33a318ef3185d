package com.syterel.share;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.share.fql.StringOperator;
import com.syterel.share.fql.StringOperatorMode;
import com.syterel.share.kql.IsEqualTo;
import com.syterel.share.queryoptions.And;
import com.syterel.share.queryoptions.Filter;
import com.syterel.share.queryoptions.IsGreaterThan;
import com.syterel.share.queryoptions.IsLessThanOrEqualTo;
import com.syterel.share.queryoptions.PropertyOrder;
import com.syterel.share.queryoptions.StartsWith;
import com.syterel.share.queryoptions.Top;

import java.util.Date;

import org.junit.jupiter.api.Test;

class BuildersTest {

	// 2026-12-16T07:37:10Z
	private static final Date DATE = new Date(1797406630000L);

	@Test
	void queryOptionsBuildTheRequestUrlText() {
		Filter filter = new Filter(new And(new IsGreaterThan("Modified", DATE), new IsLessThanOrEqualTo("Size", 1024)));

		assertEquals("$filter=%28Modified%20gt%20datetime%272026-12-16T07%3A37%3A10Z%27%29%20and%20%28Size%20le%201024%29", filter.toString());
		assertEquals("Due%20Date desc", new PropertyOrder("Due Date", true).toString());
		assertEquals("$top=5", new Top(5).toString());
		assertEquals("$filter=startswith%28Title%2C%20%27Q4%20report%27%29", new Filter(new StartsWith("Title", "Q4 report")).toString());
	}

	@Test
	void searchQueryTakesAKqlRestrictionAsItsQueryText() {
		SearchQuery query = new SearchQuery(new com.syterel.share.kql.And(new IsEqualTo("Author", "O'Brien"),
				new com.syterel.share.kql.IsGreaterThan("Write", DATE)));

		assertEquals("{ 'request': { 'Querytext':'(Author = \\\"O\\'Brien\\\" AND Write > 2026-12-16T07:37:10Z)' } }", query.toString());
	}

	@Test
	void searchQueryTakesAnFqlRestrictionAsARefinementFilter() {
		SearchQuery query = new SearchQuery(new StringOperator("annual report", StringOperatorMode.ORDERED_NEAR));

		assertEquals("{ 'request': { 'Querytext':'*', 'RefinementFilters': { 'results' : [ 'STRING(\\\"annual report\\\", mode=\\\"onear\\\", linguistics=on, wildcard=on)' ] } } }", query.toString());
	}

	@Test
	void fieldSchemaXmlWritesBackTheSchemaItRead() throws Exception {
		FieldSchemaXml schema = new FieldSchemaXml("<Field Type=\"MultiChoice\" DisplayName=\"Doc's Tags\" BaseType=\"15\" Aggregation=\"plaintext\"/>");

		assertEquals("<Field Aggregation=\"plaintext\" BaseType=\"15\" DisplayName=\"Doc\\'s Tags\" Type=\"MultiChoice\" />", schema.toString());
	}
}
