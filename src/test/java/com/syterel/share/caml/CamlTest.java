/*
 * Checks that three query elements built from a StAX reader write themselves back as XML: a
 * comparison, a null test and an order-by field reference. Each test parses a literal, moves the
 * reader once onto the root element, passes the reader to the element's constructor and compares
 * its toString with the expected text.
 */
package com.syterel.share.caml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.junit.jupiter.api.Test;

class CamlTest {

	@Test
	void comparisonReadsAndWritesItsFieldReferenceAndValue() throws Exception {
		XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(
				"<Eq xmlns=\"http://schemas.microsoft.com/ado/2007/08/dataservices\"><FieldRef Name=\"Dept &amp; &quot;Team&quot;\"/><Value Type=\"Text\">R&amp;D</Value></Eq>"));
		// The reader begins at the start of the document, so one next puts it on the root start
		// element, which is where the constructors read from.
		reader.next();

		// The expected text drops the namespace declaration, while the escaped ampersand and
		// quotes in the name and the value are written back escaped in the same way.
		assertEquals("<Eq><FieldRef Name=\"Dept &amp; &quot;Team&quot;\"/><Value Type=\"Text\">R&amp;D</Value></Eq>", new Equal(reader).toString());
	}

	@Test
	void nullTestReadsAndWritesItsFieldReference() throws Exception {
		XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(
				"<IsNull xmlns=\"http://schemas.microsoft.com/ado/2007/08/dataservices\"><FieldRef Name=\"Owner\"/></IsNull>"));
		reader.next();

		assertEquals("<IsNull><FieldRef Name=\"Owner\"/></IsNull>", new IsNull(reader).toString());
	}

	@Test
	void orderByReferenceIsAscendingUnlessDescendingIsWritten() throws Exception {
		XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(
				"<FieldRef xmlns=\"http://schemas.microsoft.com/ado/2007/08/dataservices\" Name=\"Title\"/>"));
		reader.next();
		FieldReferenceOrderBy byTitle = new FieldReferenceOrderBy(reader);
		// Built without a reader and set by hand, while byTitle shows that a source with no
		// Ascending attribute is written as Ascending="true".
		FieldReferenceOrderBy byModified = new FieldReferenceOrderBy();
		byModified.setName("Modified");
		byModified.setAscending(false);

		assertEquals("<FieldRef Name=\"Title\" Ascending=\"true\"/>", byTitle.toString());
		assertEquals("<FieldRef Name=\"Modified\" Ascending=\"false\"/>", byModified.toString());
	}
}
