/*
 * Stand-in for the content service that the app posts its forms to (.../mobsvc/*.php), so that
 * the app can run and be tested on this machine. The app reaches it as its HTTP proxy
 * (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT); the addresses in the app stay as they are.
 * It answers each address by its file name, looking the records up in content.json beside it by
 * the ids posted in the form, and serves the images under img/ that the data names.
 *
 * Run: java stubs/ContentService.java [port] [folder of content.json]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

public class ContentService {

	/** Each address's reply key, then the posted ids that name its records in content.json. */
	static final Map<String, String[]> ADDRESSES = Map.of(
			"SubMenu.php", new String[] {"SubMenu", "MenuId"},
			"ContentDetails.php", new String[] {"content", "ContentId"},
			"ContentFile.php", new String[] {"contentfilelist", "MenuId"},
			"ContentList.php", new String[] {"contentlist", "MenuId", "SubMenuId"},
			"DirectoryList.php", new String[] {"directorylist", "MenuId", "SubMenuId"});

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Path folder = Path.of(args.length > 1 ? args[1] : "stubs");
		Map<String, String> tables = members(Files.readString(folder.resolve("content.json")));

		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String name = path.substring(path.lastIndexOf('/') + 1);
			String[] address = ADDRESSES.get(name);
			Path image = folder.resolve("img").resolve(name);
			byte[] body;
			if (address != null) {
				Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				StringJoiner ids = new StringJoiner("/");
				for (int i = 1; i < address.length; i++)
					ids.add(String.valueOf(form.get(address[i])));
				String records = members(tables.get(address[0])).getOrDefault(ids.toString(), "[]");
				body = ("{\"" + address[0] + "\":" + records + "}").getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			} else if (path.startsWith("/img/") && Files.isRegularFile(image)) {
				body = Files.readAllBytes(image);
				exchange.getResponseHeaders().set("Content-Type", "image/png");
			} else {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("Content service stand-in on port " + port);
	}

	/** The fields of a form body such as "AppId=1&MenuId=251". */
	static Map<String, String> form(String body) {
		Map<String, String> fields = new HashMap<>();
		for (String field : body.split("&")) {
			int eq = field.indexOf('=');
			if (eq > 0)
				fields.put(URLDecoder.decode(field.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return fields;
	}

	/** The members of a JSON object whose values are objects, arrays or strings, each as its JSON text. */
	static Map<String, String> members(String json) {
		Map<String, String> members = new HashMap<>();
		for (int i = json.indexOf('"', json.indexOf('{')); i >= 0; i = json.indexOf('"', i)) {
			int keyEnd = end(json, i);
			int start = json.indexOf(':', keyEnd) + 1;
			while (Character.isWhitespace(json.charAt(start)))
				start++;
			members.put(json.substring(i + 1, keyEnd - 1), json.substring(start, i = end(json, start)));
		}
		return members;
	}

	/** The index just past the object, array or string that starts at start. */
	static int end(String json, int start) {
		int depth = 0;
		boolean inString = false;
		for (int i = start; ; i++) {
			char c = json.charAt(i);
			if (inString) {
				if (c == '\\')
					i++;
				else if (c == '"')
					inString = false;
			} else if (c == '"') {
				inString = true;
			} else if (c == '{' || c == '[') {
				depth++;
			} else if (c == '}' || c == ']') {
				depth--;
			}
			if (depth == 0 && !inString)
				return i + 1;
		}
	}
}
