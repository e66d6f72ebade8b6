#!/usr/bin/env python3
"""Writes each AAR's R class, as the Android build would: the names in the AAR's R.txt with the ids
that aapt gave them in the app. Usage: library-r.py APP_R_TXT AAR_DIR OUT_DIR
"""
import os, re, sys

app_r, aar_dir, out = sys.argv[1:4]
ids = {}
for line in open(app_r, encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    ids[(rtype, name)] = (kind, value)

for d in sorted(os.listdir(aar_dir)):
    r_txt, manifest = os.path.join(aar_dir, d, "R.txt"), os.path.join(aar_dir, d, "AndroidManifest.xml")
    if not (os.path.isfile(r_txt) and os.path.isfile(manifest)) or os.path.getsize(r_txt) == 0:
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    classes = {}
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in ids:
            continue
        kind, value = ids[(parts[1], parts[2])]
        classes.setdefault(parts[1], []).append("        public static %s %s = %s;" % (kind, parts[2], value))
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, fields in sorted(classes.items()):
            f.write("    public static final class %s {\n%s\n    }\n" % (rtype, "\n".join(fields)))
        f.write("}\n")
