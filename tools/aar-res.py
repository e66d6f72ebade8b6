#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ into a folder that aapt2 links against Debian's framework-res.

Debian's aapt2 (2.19) knows no <macro>: each macro is written out where it is used. Debian's
framework-res is API 29: resource folders for newer versions, and the attribute android:lStar
(API 31) that declare-styleables name, are left out. Usage: aar-res.py AAR_DIR OUT_DIR
"""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(".xml") and os.path.basename(root).startswith("values"):
            text = open(os.path.join(root, f), encoding="utf-8").read()
            macros.update((n, v.strip()) for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def expand(text):
    for _ in range(5):
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


if os.path.isdir(out):
    shutil.rmtree(out)
for d in sorted(os.listdir(src)):
    for root, _, files in os.walk(os.path.join(src, d, "res")):
        rel = os.path.relpath(root, src)
        version = re.search(r"-v(\d+)$", rel)
        if version and int(version.group(1)) > 29:
            continue
        os.makedirs(os.path.join(out, rel), exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(out, rel, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = expand(re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text))
            open(os.path.join(out, rel, f), "w", encoding="utf-8").write(text)
