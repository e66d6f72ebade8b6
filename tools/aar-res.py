#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ into a folder that Debian's aapt (version 1) reads.

The AARs were built with aapt2, whose values files may hold <id> and <macro> tags, write a fraction as <dimen>, give a format to
android: attributes, repeat an attribute inside one declare-styleable, and refer to an id before
it is declared; aapt 1 refuses those. Debian's framework-res is API 29: folders for newer
versions, and its attribute android:lStar (API 31), are left out. Usage: aar-res.py AAR_DIR OUT_DIR
"""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
dirs = sorted(d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d, "res")))
macros = {}
for d in dirs:
    for root, _, files in os.walk(os.path.join(src, d, "res")):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()


def expand(text):
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def dedupe_styleables(text):
    def one(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", one, text)


if os.path.isdir(out):
    shutil.rmtree(out)
for d in dirs:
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
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = expand(dedupe_styleables(text))
            if not os.path.basename(root).startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(out, rel, f), "w", encoding="utf-8").write(text)
