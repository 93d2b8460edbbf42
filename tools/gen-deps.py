#!/usr/bin/env python3
"""Resolves deps/pom.xml into the flat dependency list of pom.xml.

Maven cannot follow AndroidX POMs that name AARs without <type>aar</type>, so the build lists
every artifact itself. This script collects the POM graph of deps/pom.xml (dependency:tree
downloads POMs only), keeps per group:artifact the pinned version or else the highest version
seen (as Gradle does), reads the type from each POM's <packaging>, repeats until the set is
stable, and writes the list between the BEGIN/END markers of pom.xml. Test-scoped entries of
deps/pom.xml stay as they are in pom.xml and are not flattened.
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
NS = {"m": "http://maven.apache.org/POM/4.0.0"}
M2 = os.path.expanduser("~/.m2/repository")
LINE = re.compile(r"([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([\w.\-]+):(compile|runtime|provided|test|system)")


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def read_deps_pom():
    root = ET.parse(os.path.join(ROOT, "deps", "pom.xml")).getroot()
    pins, direct = {}, []
    for d in root.findall("m:dependencyManagement/m:dependencies/m:dependency", NS):
        pins[(d.findtext("m:groupId", namespaces=NS), d.findtext("m:artifactId", namespaces=NS))] = d.findtext("m:version", namespaces=NS)
    for d in root.findall("m:dependencies/m:dependency", NS):
        if d.findtext("m:scope", namespaces=NS) == "test":
            continue
        direct.append((d.findtext("m:groupId", namespaces=NS), d.findtext("m:artifactId", namespaces=NS), d.findtext("m:version", namespaces=NS)))
    return pins, direct


def tree(coords, pins):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type></dependency>"
        for g, a, v in coords)
    # Pins hold for both types, since AndroidX POMs name the same artifact as jar and as aar.
    mgmt = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>"
        for (g, a), v in pins.items() for t in ("jar", "aar"))
    pom = (f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version>"
           f"<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement>"
           f"<dependencies>{deps}</dependencies></project>")
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, "pom.xml"), "w") as fh:
            fh.write(pom)
        out = subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree",
                              "-Dverbose", "-DoutputFile=" + os.path.join(tmp, "t.txt")],
                             cwd=tmp, capture_output=True, text=True)
        if out.returncode:
            sys.exit(out.stdout + out.stderr)
        text = open(os.path.join(tmp, "t.txt")).read()
    seen = {}
    for g, a, _t, v, scope in LINE.findall(text):
        if scope in ("test", "provided", "system"):
            continue
        seen.setdefault((g, a), set()).add(v)
    for m in re.finditer(r"([\w.\-]+):([\w.\-]+):[\w]+:([\w.\-]+):\w+ - omitted for conflict with ([\w.\-]+)", text):
        seen.setdefault((m.group(1), m.group(2)), set()).update({m.group(3), m.group(4)})
    return seen


def packaging(g, a, v):
    path = os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
    if not os.path.exists(path):
        return None
    p = ET.parse(path).getroot().findtext("m:packaging", namespaces=NS) or "jar"
    return {"bundle": "jar", "aar": "aar", "pom": "pom"}.get(p, "jar")


def main():
    pins, direct = read_deps_pom()
    chosen = {(g, a): v for g, a, v in direct}
    for _ in range(5):
        seen = tree([(g, a, v) for (g, a), v in sorted(chosen.items())], pins)
        new = {}
        for ga, vs in seen.items():
            new[ga] = pins.get(ga) or max(vs | ({chosen[ga]} if ga in chosen else set()), key=vkey)
        if new == chosen:
            break
        chosen = new
    missing, rows = [], []
    for (g, a), v in sorted(chosen.items()):
        t = packaging(g, a, v)
        if t is None:
            missing.append(f"{g}:{a}:{v}")
            continue
        if t == "pom":
            continue
        rows.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    + ("<type>aar</type>" if t == "aar" else "")
                    + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    if missing:
        sys.exit("POMs not served (pin a served version):\n  " + "\n  ".join(missing))
    pom_path = os.path.join(ROOT, "pom.xml")
    text = open(pom_path).read()
    begin, end = "<!-- BEGIN flat deps -->", "<!-- END flat deps -->"
    head, rest = text.split(begin)
    _, tail = rest.split(end)
    open(pom_path, "w").write(head + begin + "\n" + "\n".join(rows) + "\n    " + end + tail)
    print(f"{len(rows)} entries, {sum('aar' in r for r in rows)} AARs")


if __name__ == "__main__":
    main()
