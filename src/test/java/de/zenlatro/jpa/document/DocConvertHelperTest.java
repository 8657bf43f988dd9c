/*
 * Converts a text file with umlauts in its name and body through DocConvertHelper, using the
 * converter service that TestConverter starts in this JVM, and expects the target to begin with
 * the PDF signature. CanConvert is expected to accept a DOCX source with an upper-case extension
 * for a pdf target, and to reject pdf or jpg sources and a doc target.
 */
package de.zenlatro.jpa.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenlatro.core.helper.FileHelper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class DocConvertHelperTest
{
	@Test
	void TextDocumentComesBackAsPdf() throws Exception
	{
		TestConverter.Start();
		Path source = Path.of(FileHelper.GetUniqueTempFile("Brief an Müller.txt"));
		Files.writeString(source, "Sehr geehrter Herr Müller,\nmit freundlichen Grüßen");
		Path target = Path.of(FileHelper.GetUniqueTempFile("Brief an Müller.pdf"));

		// try-with-resources closes the helper before the target is read.
		try (DocConvertHelper helper = new DocConvertHelper())
		{
			helper.Convert(source.toString(), target.toString());
		}

		assertEquals("%PDF", new String(Files.readAllBytes(target), 0, 4));
	}

	@Test
	void CanConvertOfficeTypesToPdfOnly()
	{
		assertTrue(DocConvertHelper.CanConvert("brief.DOCX", "test.pdf"));
		assertFalse(DocConvertHelper.CanConvert("brief.pdf", "test.pdf"));
		assertFalse(DocConvertHelper.CanConvert("bild.jpg", "test.pdf"));
		assertFalse(DocConvertHelper.CanConvert("brief.txt", "test.doc"));
	}
}
