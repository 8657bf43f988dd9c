/*
 * Gives file utilities on top of java.nio: reading text with errors turned into an empty string,
 * writing UTF-8, and handing out temp paths that DeleteFileList later removes. GetUniqueTempFile
 * and DeleteFileList work as a pair: each path gets its own new folder directly under the temp
 * dir, and deleting the file afterwards also drops that folder.
 */
package de.zenlatro.core.helper;

import de.zenlatro.config.file.BasicFileHelper;
import de.zenlatro.config.local.Config;
import de.zenlatro.config.local.LogHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;

public class FileHelper
{
	private static final String CLASSPATH = "classpath:";
//------------------------------------------------------------------------
	/**
	 * Reads a file as UTF-8; "classpath:name" reads the resource name. A failure is logged and
	 * gives "".
	 */
	public static String ReadFileText(String filename)
	{
		if (!filename.startsWith(CLASSPATH))
			return ReadFileText(new File(filename), "UTF-8");
		// The prefix is cut off before lookup, so "classpath:xml/a.xml" asks the class loader for
		// xml/a.xml. A missing resource comes back as null and is turned into an IOException, so
		// it takes the same logged, empty-result path.
		try (InputStream stream = FileHelper.class.getClassLoader().getResourceAsStream(filename.substring(CLASSPATH.length())))
		{
			if (stream == null)
				throw new IOException("resource not found: " + filename);
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			LogHelper.Error(e);
			return "";
		}
	}
//------------------------------------------------------------------------
	public static String ReadFileText(File file, String charset)
	{
		try
		{
			return Files.readString(file.toPath(), Charset.forName(charset));
		}
		catch (IOException e)
		{
			LogHelper.Error(e);
			return "";
		}
	}
//------------------------------------------------------------------------
	public static void SaveFileText(String text, String filename) throws IOException
	{
		Files.writeString(Path.of(filename), text, StandardCharsets.UTF_8);
	}
//------------------------------------------------------------------------
	/**
	 * A path that no other file has: name inside a new folder of the temp dir.
	 */
	public static String GetUniqueTempFile(String name) throws IOException
	{
		BasicFileHelper.MakeDir(Config.GetTempDir());
		// createTempDirectory makes a fresh folder named zl plus a random part, so two calls with
		// the same name do not collide. The MakeDir before it is needed because
		// createTempDirectory fails when the parent is missing.
		Path folder = Files.createTempDirectory(Path.of(Config.GetTempDir()), "zl");
		return folder.resolve(name).toString();
	}
//------------------------------------------------------------------------
	/**
	 * Deletes the files, and the folder that GetUniqueTempFile made for each when it is left empty.
	 */
	public static void DeleteFileList(Collection<File> file_list)
	{
		File temp_dir = new File(Config.GetTempDir()).getAbsoluteFile();
		for (File file : file_list)
		{
			file.delete();
			File folder = file.getAbsoluteFile().getParentFile();
			// Only a folder whose parent is the temp dir is removed, and File.delete refuses a
			// non-empty folder, so the folder goes once its last file is gone.
			if (temp_dir.equals(folder.getParentFile()))
				folder.delete();
		}
	}
//------------------------------------------------------------------------
	/**
	 * "brief.pdf" gives "pdf"; a name without a dot gives "".
	 */
	public static String GetSuffix(String filename)
	{
		String name = new File(filename).getName();
		int dot = name.lastIndexOf('.');
		// For "archiv.tar.gz" the last dot wins, giving "gz"; ".profile" gives "profile".
		return (dot < 0) ? "" : name.substring(dot + 1);
	}
//------------------------------------------------------------------------
	/**
	 * "akte/brief.pdf" gives "brief".
	 */
	public static String GetPureFileName(String filename)
	{
		String name = new File(filename).getName();
		int dot = name.lastIndexOf('.');
		return (dot < 0) ? name : name.substring(0, dot);
	}
//------------------------------------------------------------------------
	public static String GetAllowedFilename(String filename)
	{
		// Replaces backslash, slash, colon, asterisk, question mark, quote, angle brackets, pipe
		// and control characters one for one, so "a/b:c" becomes "a_b_c".
		return filename.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
	}
}
