/*
 * Returns the name of the JSON map entry whose x, y, z point lies nearest, by Euclidean distance,
 * to a given pleasure-arousal-dominance triple.
 */
package dratavex;

import java.io.FileReader;
import java.util.Iterator;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class EmotionalBehaviorSelector {
	private JSONObject pad2em;

	public boolean onInit(String pad2em_path) {
		JSONParser parser = new JSONParser();

		try (FileReader reader = new FileReader(pad2em_path)) {
			pad2em = (JSONObject) parser.parse(reader);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	public String getName(double pleasure, double arousal, double dominance) {
		String closest = null;
		// Entries 100 or more away are never chosen, and an empty map returns null.
		double closestDist = 100.0;

		Iterator iter = pad2em.keySet().iterator();

		while (iter.hasNext()) {
			String name = iter.next().toString();
			JSONObject values = (JSONObject) pad2em.get(name);

			double distance = Math.sqrt(    Math.pow(pleasure - (Double) values.get("x"), 2) +
											Math.pow(arousal - (Double) values.get("y"),2) +
											Math.pow(dominance - (Double) values.get("z"), 2));

			// Strict comparison keeps the earlier entry on a tie.
			if (closestDist > distance) {
				closestDist = distance;
				closest = name;
			}
		}

		return closest;
	}
}
