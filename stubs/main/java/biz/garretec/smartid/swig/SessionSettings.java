// Part of the SmartID stand-in (see RecognitionEngine.java): the document types and options of a session.
package biz.garretec.smartid.swig;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SessionSettings {
    final Set<String> documentTypes = new LinkedHashSet<>();
    final Map<String, String> options = new HashMap<>();

    public void AddEnabledDocumentTypes(String documentTypeMask) {
        documentTypes.add(documentTypeMask);
    }

    public void SetOption(String name, String value) {
        options.put(name, value);
    }
}
