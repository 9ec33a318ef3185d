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
				"<Eq xmlns=\"http://schemas.microsoft.com/ado/2007/08/dataservices\"><FieldRef Name=\"Dept\"/><Value Type=\"Text\">R&amp;D</Value></Eq>"));
		reader.next();

		assertEquals("<Eq><FieldRef Name=\"Dept\"/><Value Type=\"Text\">R&amp;D</Value></Eq>", new Equal(reader).toString());
	}

	@Test
	void nullTestReadsAndWritesItsFieldReference() throws Exception {
		XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(
				"<IsNull xmlns=\"http://schemas.microsoft.com/ado/2007/08/dataservices\"><FieldRef Name=\"Owner\"/></IsNull>"));
		reader.next();

		assertEquals("<IsNull><FieldRef Name=\"Owner\"/></IsNull>", new IsNull(reader).toString());
	}
}
