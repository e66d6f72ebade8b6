#!/usr/bin/env python3
"""Writes each AAR's R class, as the Android build would: the names in the AAR's R.txt with the ids
that aapt gave them in the app. Usage: library-r.py APP_R_TXT AAR_DIR OUT_DIR

Debian's framework-res (API 29) has no android:lStar (API 31, id 0x01010647), so aapt2 linked the
styleables that name it without it; the libraries read its index (ColorStateListItem_android_lStar),
and the Android that Robolectric runs has it: it is put back into those styleables, in id order.
"""
import os, re, sys

app_r, aar_dir, out = sys.argv[1:4]
ids, owner, current = {}, {}, None
for line in open(app_r, encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    ids[(rtype, name)] = (kind, value)
    if rtype == "styleable":
        current = name if kind == "int[]" else current
        owner[name] = current

L_STAR = 0x01010647
with_l_star = set()
for d in os.listdir(aar_dir):
    r_txt = os.path.join(aar_dir, d, "R.txt")
    if os.path.isfile(r_txt):
        with_l_star.update(re.findall(r"styleable (\w+)_android_lStar ", open(r_txt, encoding="utf-8").read()))
for styleable in with_l_star & {name for (rtype, name) in ids if rtype == "styleable"}:
    attrs = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", ids[("styleable", styleable)][1])]
    new = sorted(attrs + [L_STAR])
    ids[("styleable", styleable)] = ("int[]", "{ %s }" % ", ".join("0x%08x" % a for a in new))
    for name in [n for n, o in owner.items() if o == styleable and n != styleable]:
        ids[("styleable", name)] = ("int", str(new.index(attrs[int(ids[("styleable", name)][1])])))
    ids[("styleable", styleable + "_android_lStar")] = ("int", str(new.index(L_STAR)))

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
